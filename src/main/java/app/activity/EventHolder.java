/*
 * The event holder that screens, fragments and refreshable lists hold (eventHolder), filled by the
 * MediaUriList injectors.
 */
package app.activity;

public class EventHolder {
    public EventHolder() {
    }
}
