/*
 * Grab-bag helper; here whether a loader's run was cancelled.
 */
package app.activity;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static boolean isCancelled(LoaderTask loader) {
        return loader.task.isCancelled();
    }
}
