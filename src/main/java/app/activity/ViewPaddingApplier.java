/*
 * Outlined helper: sets a view's padding from PaddingInsets.
 */
package app.activity;

import android.view.View;

public final class ViewPaddingApplier {
    private ViewPaddingApplier() {
    }

    public static void apply(View view, PaddingInsets insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }
}
