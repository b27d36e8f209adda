/*
 * Runs an action on a view after the current layout pass (code 44): the target is the action,
 * given the view.
 */
package app.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class ViewRunnable implements Runnable {
    private final Object target;
    private final int code;
    private final View view;

    public ViewRunnable(Object target, int code, View view) {
        this.target = target;
        this.code = code;
        this.view = view;
    }

    @Override
    public void run() {
        ((Function1<View, ?>) target).invoke(view);
    }
}
