/*
 * Outlined helper: the time (ms) until a message's expiry, 0 once it has passed.
 */
package app.activity;

public final class TimerUtils {
    private TimerUtils() {
    }

    public static long format(long expiry) {
        return Math.max(0L, expiry - System.currentTimeMillis());
    }
}
