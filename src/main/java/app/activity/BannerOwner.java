/*
 * An object that may own a banner holder (MediaUriList.setBannerHidden).
 */
package app.activity;

public class BannerOwner {
    public BannerHolder banner;

    public BannerOwner() {
    }
}
