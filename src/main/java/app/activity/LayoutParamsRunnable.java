/*
 * Hands new layout params to a view after the current layout pass: code 34 to the target view
 * itself, code 35 to the container of a ButtonPairController.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

public class LayoutParamsRunnable implements Runnable {
    private final Object target;
    private final int code;
    private final ViewGroup.LayoutParams params;

    public LayoutParamsRunnable(Object target, int code, ViewGroup.LayoutParams params) {
        this.target = target;
        this.code = code;
        this.params = params;
    }

    @Override
    public void run() {
        View view = code == 35 ? ((ButtonPairController) target).container : (View) target;
        view.setLayoutParams(params);
    }
}
