/*
 * Outlined helper: makes a drawable mutable, so that tinting it leaves other users of the same
 * resource alone.
 */
package app.activity;

import android.graphics.drawable.Drawable;

public final class DrawableMutator {
    private DrawableMutator() {
    }

    public static Drawable mutate(Drawable drawable) {
        return drawable.mutate();
    }
}
