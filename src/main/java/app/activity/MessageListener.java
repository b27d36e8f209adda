/*
 * Told of changes in the message store, once registered with MessageObservers. messageCount tells
 * how the change came (a MessageObservers.CHANGE_ value).
 */
package app.activity;

import java.util.Collection;
import java.util.Map;

/**
 * As an interface with no default methods, it obliges each implementer to define all twenty-one
 * callbacks, even those it ignores.
 */
public interface MessageListener extends Observer {
    /**
     * MessageBatcher.dispatch calls this once for each message of a batch, in the collection's
     * iteration order, casting each element to MessageData and passing the batch's change kind
     * unchanged.
     */
    void onMessageUpdated(MessageData message, int messageCount);

    void onMessageChanged(MessageData message, int messageCount);

    void onMessageAdded(MessageData message);

    void onChatChanged(ChatItem chatItem);

    void onRefresh();

    void onMessageDeleted(MessageData message, int messageCount);

    void onMessageRefreshed(MessageData message);

    void onMessageEdited(MessageData message, MessageData newMessage);

    void onMessageSent(MessageData message);

    void onMessagesRead(Collection messages);

    void onMessageStarred(MessageData message);

    /**
     * The collection is a raw type, so nothing here fixes its element type;
     * MessageBatcher.dispatch, which takes a collection with a change kind, treats each element as
     * MessageData.
     */
    void onMessagesAdded(Collection messages, int messageCount);

    void onChatDeleted(ChatItem chatItem);

    void onChannelAdded(Channel channel);

    void onMessagesChanged(Collection messages, Map changes);

    void onChannelRemoved(Channel channel);

    void onReceiptsChanged(ChatItem chat, Collection ids, boolean isMe);

    void onMessageForwarded(MessageData message, MessageData newMessage);

    void onReadReceiptsChanged(ChatItem chat, Collection ids, boolean isMe);

    void onChannelUpdated(Channel channel, boolean replace);

    void onMessageReplaced(MessageData message, MessageData newMessage);
}
