/*
 * The stored visibility of a banner, which apply copies onto the banner shown.
 */
package app.activity;

public class BannerState {
    public boolean visible;

    public BannerState() {
    }

    public void apply(BannerInfo bannerInfo) {
        bannerInfo.visible = visible;
    }
}
