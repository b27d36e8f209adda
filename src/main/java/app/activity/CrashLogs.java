/*
 * The app's crash-log store, held by every screen (BaseActivity2.crashLogs): log writes a caught failure.
 */
package app.activity;

public class CrashLogs {
    public CrashLogs() {
    }

    /** Logs a caught failure under tag; fatal ones as errors. */
    public void log(String tag, boolean fatal, String message) {
        if (fatal) {
            android.util.Log.e(tag, message);
        } else {
            android.util.Log.w(tag, message);
        }
    }
}
