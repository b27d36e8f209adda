/*
 * Runs when the soft keyboard has gone. Code 9: the chat screen (target) resets its input layout
 * (DispatchRunnable 39).
 */
package app.activity;

public class KeyboardCallback implements Runnable {
    public final Object target;
    public final int code;

    public KeyboardCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        ConversationFragment fragment = (ConversationFragment) target;
        fragment.rootView.post(DispatchRunnable.create(fragment, 39));
    }
}
