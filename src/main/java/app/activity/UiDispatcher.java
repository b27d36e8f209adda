/* Runs work on the main thread, after what is queued there now. */
package app.activity;

import android.os.Handler;
import android.os.Looper;

public class UiDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable work) {
        handler.post(work);
    }
}
