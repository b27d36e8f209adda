/*
 * The theme store that screens and refreshable lists hold (themeStore), filled by the MediaUriList
 * injectors.
 */
package app.activity;

public class ThemeStore {
    public ThemeStore() {
    }
}
