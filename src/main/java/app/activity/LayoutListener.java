/*
 * Waits for the next layout pass of a view and then acts once. Code 1: the chat screen's
 * expressions view was laid out; with flag set the message list is kept at its end.
 */
package app.activity;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int code;
    public final Object target;
    public final boolean flag;

    public LayoutListener(int code, Object target, boolean flag) {
        this.code = code;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onGlobalLayout() {
        ConversationFragment fragment = (ConversationFragment) target;
        fragment.expressionsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (flag) {
            fragment.listView.setSelection(fragment.listAdapter.getCount() - 1);
        }
    }
}
