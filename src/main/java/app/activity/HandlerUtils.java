/*
 * Handlers of the app's threads.
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

/**
 * Each call builds a new Handler on the main looper, so posted work runs on the UI thread.
 */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
