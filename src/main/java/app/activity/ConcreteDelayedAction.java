/*
 * A coded action posted to the main thread after a channel photo call: 45, the photo is in place,
 * tells its PhotoUpdateCallback.
 */
package app.activity;

public class ConcreteDelayedAction implements Runnable {
    public final int code;
    public final PhotoUpdateCallback callback;

    public ConcreteDelayedAction(Object target, int code, PhotoUpdateCallback callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (code == 45) {
            callback.onPhotoUpdated();
        }
    }
}
