/*
 * The version of the app's theme: whatever changes the theme moves VERSION on, and a screen that
 * comes back from the background with an older snapshot recreates itself (BaseActivity2.onRestart).
 */
package app.activity;

public final class AppThemeVersion {
    public static int VERSION;

    private AppThemeVersion() {
    }
}
