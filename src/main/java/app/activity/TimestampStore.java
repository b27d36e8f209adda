/*
 * Keeps times in milliseconds by key, for example the retry deadlines of the verification screen;
 * a key never stored reads as 0.
 */
package app.activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampStore {
    private final Map<String, Long> times = new ConcurrentHashMap<>();

    public TimestampStore() {
    }

    public void put(String key, long time) {
        times.put(key, time);
    }

    public long getLong(String key) {
        Long time = times.get(key);
        return time == null ? 0L : time;
    }
}
