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
}
