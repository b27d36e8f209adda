/*
 * Holds the banner a host shows, the banner's stored state and the current call info.
 */
package app.activity;

import com.syrinex.voipcalling.CallInfo;

public class HostBannerHolder {
    public BannerInfo banner;
    public final BannerState bannerState = new BannerState();
    public CallInfo callInfo;

    public HostBannerHolder() {
    }

    /** The banner shown, or null when there is none. */
    public BannerInfo getBanner() {
        return banner;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }
}
