/*
 * Formats a wait in seconds as elapsed time, e.g. 65 as "01:05" and 3725 as "1:02:05".
 */
package app.activity;

import android.text.format.DateUtils;

public final class WaitFormatter {
    private WaitFormatter() {
    }

    public static String format(StateManager stateManager, long seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }
}
