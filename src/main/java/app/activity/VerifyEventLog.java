/*
 * The event log of the verification screen: records each event and tag in order and writes it to
 * the log.
 */
package app.activity;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class VerifyEventLog {
    public final List<String> events = new ArrayList<>();
    public final List<String> tags = new ArrayList<>();

    public VerifyEventLog() {
    }

    public void recordEvent(String event) {
        events.add(event);
        Log.i("VerifyEventLog", "event " + event);
    }

    public void recordTag(String tag) {
        tags.add(tag);
        Log.i("VerifyEventLog", "tag " + tag);
    }
}
