/*
 * Outlined helper: sets a view's visibility (0 visible, 4 invisible, 8 gone).
 */
package app.activity;

import android.view.View;

public final class ViewFlags {
    private ViewFlags() {
    }

    public static void apply(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
