/* Fills the first three slots of an animator array (an array literal under the name the files use). */
package app.activity;

import android.animation.Animator;

public final class GroupUtils {
    private GroupUtils() {
    }

    public static void fillAnimators(Animator first, Animator second, Animator third, Animator[] animators) {
        animators[0] = first;
        animators[1] = second;
        animators[2] = third;
    }
}
