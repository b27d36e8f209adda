/*
 * The message store's listeners (MessageListener), made once per app by
 * SingletonHolder.messageObserversProvider. The stores tell them of each change on the main
 * thread: a message added, sent, updated (its state) or deleted, a chat changed.
 */
package app.activity;

import java.util.Collections;
import java.util.Iterator;

public class MessageObservers extends Observable {
    /** A message that came from the server. */
    public static final int CHANGE_RECEIVED = 1;
    /** A message whose state the server or the other user moved on (a receipt). */
    public static final int CHANGE_RECEIPT = 2;
    /** A message that the user wrote. */
    public static final int CHANGE_SENT = 3;

    public MessageObservers() {
    }

    public void notifyMessagesAdded(MessageData message, int change) {
        for (Iterator<Observer> it = ObserverIterators.observers(this); it.hasNext(); ) {
            Observer observer = it.next();
            if (observer instanceof MessageListener) {
                ((MessageListener) observer).onMessagesAdded(Collections.singletonList(message), change);
            }
        }
    }

    public void notifyMessageSent(MessageData message) {
        for (Iterator<Observer> it = ObserverIterators.observers(this); it.hasNext(); ) {
            Observer observer = it.next();
            if (observer instanceof MessageListener) {
                ((MessageListener) observer).onMessageSent(message);
            }
        }
    }

    public void notifyMessageUpdated(MessageData message, int change) {
        for (Iterator<Observer> it = ObserverIterators.observers(this); it.hasNext(); ) {
            Observer observer = it.next();
            if (observer instanceof MessageListener) {
                ((MessageListener) observer).onMessageUpdated(message, change);
            }
        }
    }

    public void notifyChatChanged(ChatItem chat) {
        for (Iterator<Observer> it = ObserverIterators.observers(this); it.hasNext(); ) {
            Observer observer = it.next();
            if (observer instanceof MessageListener) {
                ((MessageListener) observer).onChatChanged(chat);
            } else if (observer instanceof ParticipantListener) {
                // Media: a chat's messages or their media changed; the album screen follows (ActionDispatcher 13).
                ((ParticipantListener) observer).onParticipantsChanged(Collections.singleton(chat));
            }
        }
    }

    public void notifyMessageDeleted(MessageData message, int change) {
        for (Iterator<Observer> it = ObserverIterators.observers(this); it.hasNext(); ) {
            Observer observer = it.next();
            if (observer instanceof MessageListener) {
                ((MessageListener) observer).onMessageDeleted(message, change);
            }
        }
    }

    // Status: a message of the user's moved on (the status reply screen follows its reply).
    public void notifyMessageChanged(MessageData message, int change) {
        for (Iterator<Observer> it = ObserverIterators.observers(this); it.hasNext(); ) {
            Observer observer = it.next();
            if (observer instanceof MessageListener) {
                ((MessageListener) observer).onMessageChanged(message, change);
            }
        }
    }

    // Polls: a message whose content changed (a poll's votes).
    public void notifyMessageRefreshed(MessageData message) {
        for (Iterator<Observer> it = ObserverIterators.observers(this); it.hasNext(); ) {
            Observer observer = it.next();
            if (observer instanceof MessageListener) {
                ((MessageListener) observer).onMessageRefreshed(message);
            }
        }
    }
}
