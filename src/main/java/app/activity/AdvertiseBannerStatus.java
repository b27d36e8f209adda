/*
 * Whether the "advertise in status" banner may show: once the user has posted a status
 * (AdvertiseStatusFlowProvider gives it from the advertise view model's status source). The chats
 * list's row presenters also take and keep one.
 */
package app.activity;

public class AdvertiseBannerStatus {
    public final boolean available;

    public AdvertiseBannerStatus(boolean available) {
        this.available = available;
    }

    public static AdvertiseBannerStatus fromSource(StatusStore source) {
        return new AdvertiseBannerStatus(!source.getStatuses(true).isEmpty());
    }
}
