/*
 * App-wide theme settings. customTheme says that screens draw the app's own toolbar (layout0864)
 * instead of the window's action bar wherever their theme's attr09e0 does not turn it off; the
 * app graph's initialize() sets it.
 */
package app.activity;

public final class ThemeSettings {
    public static boolean customTheme;

    private ThemeSettings() {
    }
}
