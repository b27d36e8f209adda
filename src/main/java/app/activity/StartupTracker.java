/*
 * Measures how long a screen takes to start: from when it is made to finish (duration, ms; -1
 * until finished). Only the first finish counts.
 */
package app.activity;

import android.os.SystemClock;

public class StartupTracker {
    public final long start = SystemClock.uptimeMillis();
    public long duration = -1;

    public boolean isFinished() {
        return duration >= 0;
    }

    public void finish() {
        if (!isFinished()) {
            duration = SystemClock.uptimeMillis() - start;
        }
    }
}
