/*
 * Sends the user's messages: stores each one as pending, hands it to the server through the
 * ProtocolClient on the network thread and marks it sent when the server acknowledges it. A message
 * that could not be sent stays pending. Also tells the other users that their messages were read
 * and the user's state in their chat, as the mod's ghost-mode keys allow (yo hooks).
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import com.syrinex.jobqueue.job.SendReadReceiptJob;
import com.syrinex.yo.DeferredTask;
import com.syrinex.yo.yo;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageSender {
    /** The one thread the app talks to the server on, so that requests keep their order. */
    public static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "network");
        thread.setDaemon(true);
        return thread;
    });

    public final ReactionsCache meManager;
    public final ChatStore chatStore;
    public final ProtocolClient client;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MessageSender(ReactionsCache meManager, ChatStore chatStore, ProtocolClient client) {
        this.meManager = meManager;
        this.chatStore = chatStore;
        this.client = client;
    }

    /** Sends text to a chat; blank text, or no registered user, sends nothing and gives null. */
    public MessageData send(ChatItem chat, String text) {
        return send(chat, text, 0);
    }

    /** Sends a message of mediaType (0 text) whose text is its content. */
    public MessageData send(ChatItem chat, String text, int mediaType) {
        return send(chat, text, mediaType, null);
    }

    /** Sends a message as above; a reply quotes the message quoted (null for none). */
    public MessageData send(ChatItem chat, String text, int mediaType, MessageData quoted) {
        if (text == null || text.trim().isEmpty() || !meManager.isCoreReady()) {
            return null;
        }
        final MessageData message = new MessageData(new MessageInfo(chat, true, UUID.randomUUID().toString()), text.trim(), System.currentTimeMillis(), MessageData.STATE_PENDING);
        message.mediaType = mediaType;
        if (quoted != null) {
            MessageUpdater.linkToParent(message, new CommentKey(quoted.info), quoted.rowId);
        }
        chatStore.addMessage(message);
        chatStore.messageObservers.notifyMessageSent(message);
        transmit(message);
        SendReadReceiptJob held = DeferredTask.takeHeld(chat.getRawString());
        if (held != null) {
            sendReadReceipt(held);
        }
        return message;
    }

    // Offline: a message stays pending and the unsent-messages job waits for a network
    // to send it again; a read receipt waits in the receipt tracker (ChatEventListener 8 and 4).
    public com.syrinex.service.UnsentMessagesNetworkAvailableJob unsentJob;
    public ReadReceipts unsentReceipts;

    /** Hands a stored message to the server; it is marked sent when the server acknowledges it. */
    private void transmit(MessageData message) {
        final String me = meManager.me;
        String quote = chatStore.messageStore.quoteOf(message);
        NETWORK.execute(() -> {
            try {
                client.send(me, message.info.chatItem.getRawString(), message.info.rawId, message.text, quote == null ? "" : quote, message.mediaType);
                mainHandler.post(() -> updateState(message.info, MessageData.STATE_SENT));
            } catch (IOException e) {
                mainHandler.post(unsentJob::reschedule);
            }
        });
    }

    /** Sends the user's pending messages again (the unsent-messages job, once a network is there). */
    public void resendPending() {
        chatStore.messageStore.getPending().forEach(this::transmit);
    }

    /** Moves one of the user's messages on to state (a receipt), telling the observers and the chat's screens. */
    public void updateState(MessageInfo key, int state) {
        MessageData message = chatStore.messageStore.updateState(key, state);
        if (message != null && message.state == state) {
            chatStore.messageObservers.notifyMessageUpdated(message, MessageObservers.CHANGE_RECEIPT);
            chatStore.messageObservers.notifyMessageChanged(message, MessageObservers.CHANGE_RECEIPT);
            chatStore.chatChanged(key.chatItem);
        }
    }

    /**
     * Tells the author of each received message in the chat that it was read (type "read") or
     * delivered. An "inactive" receipt (a delivery the mod hides, yo.yoHideReceipt) tells the author
     * nothing, and the relay needs no acknowledgement, so none is sent.
     */
    public void sendReceipt(ChatItem chat, String id, String type) {
        if ("inactive".equals(type)) {
            return;
        }
        final String me = meManager.me;
        NETWORK.execute(() -> {
            try {
                client.sendReceipt(me, chat.getRawString(), id, type);
            } catch (IOException e) {
                // Offline: a read receipt waits for the receipt tracker's next flush.
                if ("read".equals(type)) {
                    mainHandler.post(() -> unsentReceipts.pending.computeIfAbsent(chat, key -> new java.util.ArrayList<>()).add(new MessageInfo(chat, false, id)));
                }
            }
        });
    }

    // Ghost mode and receipts.

    /** Tells the authors that the job's messages were read, unless the mod holds the receipts back (yo.BlueTi). */
    public void sendReadReceipt(SendReadReceiptJob job) {
        if (!yo.BlueTi(job)) {
            for (String id : job.messageIds) {
                sendReceipt(ContactManager.jidOf(job.jid), id, "read");
            }
        }
    }

    /** Shows the other user of a chat the user's state there (ProtocolClient.sendState). */
    public void sendState(ChatItem chat, String state) {
        final String me = meManager.me;
        NETWORK.execute(() -> {
            try {
                client.sendState(me, chat.getRawString(), state);
            } catch (IOException e) {
                // Offline: the other user sees no state.
            }
        });
    }

    // Status: posting a text status and telling a poster the user viewed theirs.

    /** Posts a text status: stored pending and marked sent when the server acknowledges it; blank text posts nothing. */
    public MessageData sendStatus(StatusStore statuses, String text) {
        if (text == null || text.trim().isEmpty() || !meManager.isCoreReady()) {
            return null;
        }
        final MessageData status = new MessageData(new MessageInfo(StatusJid.INSTANCE, true, UUID.randomUUID().toString()), text.trim(), System.currentTimeMillis(), MessageData.STATE_PENDING);
        final String me = meManager.me;
        status.authorJid = new com.syrinex.jid.UserJid(me);
        statuses.add(status);
        chatStore.messageObservers.notifyMessageSent(status);
        NETWORK.execute(() -> {
            try {
                client.sendStatus(me, status.info.rawId, status.text);
                mainHandler.post(() -> {
                    statuses.setState(status, MessageData.STATE_SENT);
                    chatStore.messageObservers.notifyMessageUpdated(status, MessageObservers.CHANGE_RECEIPT);
                });
            } catch (IOException e) {
                // Offline: the status stays pending.
            }
        });
        return status;
    }

    /** Marks a contact's status viewed (the Updates list shows it seen) and tells its poster, unless the mod hides status views (yo.yoHideStatusView). */
    public void sendStatusViewed(StatusStore statuses, MessageData status) {
        if (!status.viewed) {
            statuses.setViewed(status);
            chatStore.messageObservers.notifyMessageUpdated(status, MessageObservers.CHANGE_RECEIPT);
            if (yo.yoHideStatusView(status)) {
                sendReceipt(ContactManager.jidOf(status.authorJid.getRawString()), status.info.rawId, "read");
            }
        }
    }

    // Comments: type 3 asks the server for a comment's missing parent post again;
    // the post comes as a "channelpost" line (XmppConnection).
    public void send(MessageSendRequest request) {
        if (request.type == 3) {
            NETWORK.execute(() -> {
                try {
                    client.channel("resend", "id", request.parentKey.chatItem.getRawString(), "post", request.parentKey.rawId);
                } catch (IOException e) {
                    // Offline: the next comment on the post asks again.
                }
            });
        }
    }
}
