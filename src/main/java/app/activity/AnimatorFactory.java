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

    // Extension flows.
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    // Stickers.
    public static android.animation.AnimatorSet createAnimatorSet() {
        return new android.animation.AnimatorSet();
    }
}
