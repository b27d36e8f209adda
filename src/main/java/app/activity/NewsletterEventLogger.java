/*
 * The channel screens' analytics: each event code with its value, kept in the order logged.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;

public class NewsletterEventLogger {
    public final List<String> events = new ArrayList<>();

    public void recordEvent(int code, boolean value) {
        events.add(code + "=" + value);
    }

    public void logEvent(int code, boolean value) {
        recordEvent(code, value);
    }
}
