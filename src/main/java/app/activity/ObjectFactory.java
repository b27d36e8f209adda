/*
 * Outlined factories: a two-int array (an animator's from and to values) and an empty AnimatorSet.
 */
package app.activity;

import android.animation.AnimatorSet;

public final class ObjectFactory {
    private ObjectFactory() {
    }

    public static int[] newIntPair() {
        return new int[2];
    }

    public static AnimatorSet newAnimatorSet() {
        return new AnimatorSet();
    }
}
