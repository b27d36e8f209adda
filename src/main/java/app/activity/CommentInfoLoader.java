/*
 * Tells the screens that a message's comment info was loaded: change 40 (its first) or 39 (changed).
 */
package app.activity;

public class CommentInfoLoader {
    public final MessageObservers observers;

    public CommentInfoLoader(MessageObservers observers) {
        this.observers = observers;
    }

    public void load(MessageData message, int change) {
        observers.notifyMessageUpdated(message, change);
    }
}
