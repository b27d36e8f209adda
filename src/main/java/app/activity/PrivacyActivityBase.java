/* Base of the privacy screens (profile photo, about, group add): the loaded choices and applying one. */
package app.activity;

public class PrivacyActivityBase extends BaseActivity2 {
    public final PrivacyTabs tabs = new PrivacyTabs();
    public boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void applySelection() {
    }
}
