/* Shows a screen's errors (ActivityErrorToastAction). */
package app.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class ActivityErrorHandler {
    /** A failed piece of the screen's work, from any thread: its message shows there unless the screen is gone. */
    public void onError(Activity activity) {
        WeakReference screen = new WeakReference(activity);
        new Handler(Looper.getMainLooper()).post(() -> new ActivityErrorToastAction(this, screen).invoke());
    }
}
