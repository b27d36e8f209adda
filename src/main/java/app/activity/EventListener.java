/*
 * Receives OutgoingEvents.
 */
package app.activity;

/**
 * Callback interface whose single method receives an OutgoingEvent.
 */
public interface EventListener {
    void onEvent(OutgoingEvent event);
}
