/*
 * Redraws a view whose content changed (GroupPermissionsDescriptionUpdater): it is laid out and
 * drawn again.
 */
package app.activity;

import android.view.View;

public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    public static void refresh(View view) {
        view.requestLayout();
        view.invalidate();
    }

    // Stickers (issue 11).
    public static android.animation.AnimatorSet createAnimatorSet() {
        return new android.animation.AnimatorSet();
    }
}
