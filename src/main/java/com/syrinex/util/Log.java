/*
 * The app's log: errors under a tag, written to the Android log.
 */
package com.syrinex.util;

public final class Log {
    private Log() {
    }

    public static void e(String tag, Throwable error) {
        android.util.Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    // Settings and profile: members ActionClickListener uses.
    public static void w(String message) {
        android.util.Log.w("syrinex", message);
    }

    // The connection's background work.
    public static void i(String message) {
        android.util.Log.i("syrinex", message);
    }
}
