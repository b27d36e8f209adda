/*
 * Grab-bag helper; here whether a loader's run was cancelled, and the error a required value's
 * absence throws (nullError, Kotlin's null-check failure, given back so that callers throw it).
 */
package app.activity;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static boolean isCancelled(LoaderTask loader) {
        return loader.task.isCancelled();
    }

    // Report spam.
    public static NullPointerException nullError() {
        return new NullPointerException();
    }

    // Payments button.
    public static android.view.View getFragmentView(androidx.fragment.app.Fragment fragment) {
        return fragment.requireView();
    }
}
