/*
 * The app's numbered feature flags as a screen asks for them (BaseActivity.isFeatureEnabled).
 * The flags are set by the server, which is not part of the app: every flag is off.
 */
package app.activity;

public class FeatureFlags {
    public FeatureFlags() {
    }

    public boolean isEnabled(int flag) {
        return false;
    }

    /** The server's numbered experiment flags (none on here). */
    public ScrollState flags = new ScrollState();

    /** The flag's text value from the server; none here. */
    public String get() {
        return null;
    }
}
