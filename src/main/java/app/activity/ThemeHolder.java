/*
 * A theme holder as screens, fragments and VerifyCore hold it; DEFAULT is the shared default one
 * that the injectors store.
 */
package app.activity;

public class ThemeHolder {
    /** The one default holder, shared by every screen that takes the default. */
    public static final ThemeHolder DEFAULT = new ThemeHolder();

    public ThemeHolder() {
    }
}
