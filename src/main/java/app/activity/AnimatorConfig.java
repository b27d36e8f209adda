/*
 * Outlined helpers: the screen that hosts a context, which shows its dialogs, and the
 * interpolators of the voice-note animations.
 */
package app.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public final class AnimatorConfig {
    private AnimatorConfig() {
    }

    public static DialogHost getHost(Context context) {
        return BaseActivity2.fromContext(context);
    }

    /** An even pace, for pulses and colour fades. */
    public static void apply(ValueAnimator animator) {
        animator.setInterpolator(new LinearInterpolator());
    }

    /** A slight overshoot of the given tension, for a spring-back. */
    public static ViewPropertyAnimator withInterpolator(ViewPropertyAnimator animator, float tension) {
        return animator.setInterpolator(new OvershootInterpolator(tension));
    }

    // Calls picker part.
    public static void setStatusBarColor(Context context, android.view.Window window, int color) {
        window.setStatusBarColor(color);
    }

    public static androidx.appcompat.app.ActionBar getActionBar(androidx.fragment.app.Fragment fragment) {
        return ((androidx.appcompat.app.AppCompatActivity) fragment.requireActivity()).getSupportActionBar();
    }

    public static android.app.Dialog buildDialog(AlertDialogBuilder builder) {
        return builder.create();
    }

    // View helpers: a dimension's pixel size.
    public static int getDimenPixelSize(android.content.res.Resources resources, int dimenRes) {
        return resources.getDimensionPixelSize(dimenRes);
    }

    // Comments: kotlinx launch of a block in a scope.
    public static CoroutineJob launch(ScopeBlock block, ViewModelCoroutineScope scope) {
        return new CoroutineJob(kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block));
    }
}
