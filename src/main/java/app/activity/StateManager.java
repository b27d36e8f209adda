/*
 * Whether the app state that screens wait on is ready (ContextHost.stateManager); whatever brings
 * that state up sets ready.
 */
package app.activity;

public class StateManager {
    public volatile boolean ready;

    public StateManager() {
    }

    public boolean isReady() {
        return ready;
    }
}
