/*
 * Times a screen logs, by event (4: the media viewer's startup, in s).
 */
package app.activity;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    public final Map<Integer, Long> times = new HashMap<>();

    public void logTime(int event, long time) {
        times.put(event, time);
    }
}
