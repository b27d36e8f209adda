/*
 * Theme switches read by the views: useFlatChips draws chips flat (no extra icon end padding).
 */
package app.activity;

public final class ThemeFlags {
    public static boolean useFlatChips;

    private ThemeFlags() {
    }
}
