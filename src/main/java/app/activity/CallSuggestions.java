/*
 * Suggested call participants (the suggestions view models' result): the contacts, in order.
 */
package app.activity;

import java.util.List;

public class CallSuggestions {
    public final List<NotificationData> contacts;

    public CallSuggestions(List<NotificationData> contacts) {
        this.contacts = contacts;
    }
}
