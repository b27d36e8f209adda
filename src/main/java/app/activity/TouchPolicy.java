/*
 * Whether the voice-note gesture may slide to cancel just now.
 */
package app.activity;

public interface TouchPolicy {
    boolean isSwipeAllowed();
}
