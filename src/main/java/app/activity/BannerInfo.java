/*
 * A banner as shown: whether it is visible.
 */
package app.activity;

public class BannerInfo {
    public boolean visible;

    public BannerInfo() {
    }
}
