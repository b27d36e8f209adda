/*
 * The app's clock as screens hold it (BaseActivity.time). Only passed around so far.
 */
package app.activity;

public class Clock {
    public Clock() {
    }

    // Bot discovery: the time now, in ms.
    public long now() {
        return System.currentTimeMillis();
    }
}
