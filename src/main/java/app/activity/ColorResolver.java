/*
 * Runs a view model's refresher.
 */
package app.activity;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static void refresh(Runnable refresher) {
        refresher.run();
    }

    // Calls picker part: whether any contact is picked.
    public static boolean isSelected(java.util.Map selection) {
        return !selection.isEmpty();
    }
}
