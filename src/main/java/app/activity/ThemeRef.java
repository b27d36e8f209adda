/*
 * The theme reference that screens, fragments and refreshable lists hold (themeRef), filled by the
 * MediaUriList injectors.
 */
package app.activity;

public class ThemeRef {
    public ThemeRef() {
    }
}
