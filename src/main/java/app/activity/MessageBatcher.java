/*
 * Hands a batch of added messages to a listener one by one, as updates with the batch's change
 * kind (a MessageObservers.CHANGE_ value).
 */
package app.activity;

import java.util.Collection;

public final class MessageBatcher {
    private MessageBatcher() {
    }

    public static void dispatch(MessageListener listener, Collection<?> messages, int change) {
        for (Object message : messages) {
            listener.onMessageUpdated((MessageData) message, change);
        }
    }
}
