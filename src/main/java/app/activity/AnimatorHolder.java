/*
 * Holds an animator to start once its view is first laid out.
 */
package app.activity;

import android.animation.Animator;

public class AnimatorHolder {
    public Animator animator;
}
