/*
 * Holds a banner and whether it should be hidden.
 */
package app.activity;

public class BannerHolder {
    public boolean shouldHideBanner;

    public BannerHolder() {
    }

    public void setShouldHideBanner(boolean shouldHideBanner) {
        this.shouldHideBanner = shouldHideBanner;
    }

    /** The banner it holds. */
    public Object owner;
}
