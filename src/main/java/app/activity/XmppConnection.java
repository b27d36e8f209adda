/*
 * The app's connection to the messaging server while the app is shown: every POLL_MS it fetches
 * what waits for the user, on the network thread, and hands it over on the main thread. A message
 * is stored in its chat and its author is told it was delivered, unless the mod hides that
 * (yo.yoHideReceipt); its chat's screen, when open, tells that it was read. A message whose chat is
 * not open is notified (MessageNotifier), except in a hidden chat (yo.HNoNotif), where the home
 * title bounces instead (yo.H2). A receipt moves the user's message on to delivered or read. A
 * contact coming online is shown in the chats list and, by the mod's choice, told in a toast.
 */
package app.activity;

import android.widget.Toast;

import com.syrinex.yo.dep;
import com.syrinex.yo.yo;

import java.io.IOException;
import java.util.List;

public class XmppConnection implements Runnable {
    public static final long POLL_MS = 500;

    public final MessageSender sender;
    public final MessageNotifier notifier;
    private boolean started;
    /** Takes in the "group" lines: "group", id, subject, member limit, members, admins. */
    public GroupStore groupStore;
    /** Takes in the "reaction" lines: "reaction", message id, reacting user, reaction ("" removes it). */
    public ReactionStore reactionStore;

    public XmppConnection(MessageSender sender, MessageNotifier notifier) {
        this.sender = sender;
        this.notifier = notifier;
    }

    /** Starts polling; a second call changes nothing. */
    public void start() {
        if (!started) {
            started = true;
            sender.mainHandler.post(this);
        }
    }

    @Override
    public void run() {
        final ReactionsCache meManager = sender.meManager;
        if (meManager.isCoreReady() && sender.client.baseUrl() != null && !loggedOut) {
            final String me = meManager.me;
            MessageSender.NETWORK.execute(() -> {
                // A fetch queued before a logout would connect again.
                if (loggedOut) {
                    return;
                }
                try {
                    List<String[]> entries = sender.client.fetch(me);
                    if (!entries.isEmpty()) {
                        sender.mainHandler.post(() -> handle(entries));
                    }
                } catch (IOException e) {
                    // Offline: what waits is fetched on a later poll.
                }
            });
        }
        sender.mainHandler.postDelayed(this, POLL_MS);
    }

    /**
     * Takes in fetched entries: "msg", id, author, time, text, group's sender, lifetime (s), quoted
     * id, type; "receipt", id, reader, type; or
     * "state", contact, state (its presence, available or unavailable, is shown; typing is not);
     * "flow", id, business, flow, label (the button of a business's message that opens its flow).
     */
    public void handle(List<String[]> entries) {
        ChatStore chatStore = sender.chatStore;
        for (String[] entry : entries) {
            ChatItem chat = ContactManager.jidOf(entry[2]);
            if ("msg".equals(entry[0])) {
                MessageData message = new MessageData(new MessageInfo(chat, false, entry[1]), entry[4], Long.parseLong(entry[3]), MessageData.STATE_RECEIVED);
                // A group's message names its author after the text.
                message.authorJid = entry.length > 5 && !entry[5].isEmpty() ? new com.syrinex.jid.UserJid(entry[5]) : null;
                // After the lifetime, the message it quotes ("" for none) and its type (a contact card's 4).
                message.mediaType = Integer.parseInt(entry[8]);
                if (!entry[7].isEmpty()) {
                    MessageUpdater.linkToParent(message, new CommentKey(new MessageInfo(chat, false, entry[7])), 0);
                }
                if (chatStore.addMessage(message)) {
                    // A disappearing message names its lifetime (s) after the author.
                    if (!entry[6].isEmpty()) {
                        chatStore.messageStore.setDetail(message.rowId, "expire_time", System.currentTimeMillis() + Long.parseLong(entry[6]) * 1000);
                    }
                    sender.sendReceipt(chat, entry[1], yo.yoHideReceipt(message, "delivered"));
                    if (yo.HNoNotif(notifier.contactManager.getContact(chat))) {
                        yo.H2();
                    } else if (!chat.equals(chatStore.openChat)) {
                        notifier.notify(message);
                    }
                }
            } else if ("media".equals(entry[0])) {
                mediaSender.receive(chat, entry);
            } else if ("group".equals(entry[0])) {
                groupStore.update(entry[1], entry[2], Integer.parseInt(entry[3]), entry[4], entry[5]);
                groupStore.setCommunity(new com.syrinex.jid.GroupJid(entry[1]), "1".equals(entry[6]));
            } else if ("status".equals(entry[0])) {
                receiveStatus(entry);
            } else if ("receipt".equals(entry[0]) && statusStore.isMine(entry[1])) {
                // A contact viewed the user's status: told as the mod's status-viewer toast.
                yo.check_status_viewers("Receipt{jid=status@broadcast, type=" + entry[3] + ", participant=" + entry[2] + "}");
            } else if ("receipt".equals(entry[0])) {
                MessageData mine = chatStore.messageStore.getMessage(new MessageInfo(chat, true, entry[1]));
                if (mine != null) {
                    chatStore.messageStore.setDetail(mine.rowId, "read".equals(entry[3]) ? "read_time" : "delivered_time", System.currentTimeMillis());
                }
                sender.updateState(new MessageInfo(chat, true, entry[1]), "read".equals(entry[3]) ? MessageData.STATE_READ : MessageData.STATE_DELIVERED);
            } else if ("poll".equals(entry[0])) {
                // Polls: "poll", id, author, time, question, options (one per line);
                // "vote", poll id, voter, option (a vote on the user's poll, or the author's own);
                // "unpoll", id, author.
                if (new PollStore(chatStore).addPoll(chat, entry[1], Long.parseLong(entry[3]), entry[4], entry[5].split("\n"))) {
                    sender.sendReceipt(chat, entry[1], yo.yoHideReceipt(chatStore.messageStore.getMessage(new MessageInfo(chat, false, entry[1])), "delivered"));
                }
            } else if ("vote".equals(entry[0])) {
                MessageInfo mine = new MessageInfo(chat, true, entry[1]);
                new PollStore(chatStore).setVote(chatStore.messageStore.getMessage(mine) != null ? mine : new MessageInfo(chat, false, entry[1]), entry[2], Integer.parseInt(entry[3]));
            } else if ("unpoll".equals(entry[0])) {
                new PollStore(chatStore).deletePoll(new MessageInfo(chat, false, entry[1]));
            } else if ("reaction".equals(entry[0])) {
                reactionStore.set(chat, entry[1], entry[2], entry[3]);
            } else if ("state".equals(entry[0]) && entry[2].endsWith("available")) {
                presenceChanged(ContactManager.jidOf(entry[1]), "available".equals(entry[2]));
            } else if ("comment".equals(entry[0])) {
                // Comments: "comment", id, author, time, text, channel, post;
                // "channelpost", post, time, text, channel (a post asked for again); "channel", id,
                // admin (a channel's settings changed: its watchers refresh, ActionDispatcher 16).
                messageWriter.receive(entry, false);
            } else if ("channelpost".equals(entry[0])) {
                messageWriter.postArrived(channelStore, entry);
            } else if ("channel".equals(entry[0])) {
                notifier.contactManager.observers.contactChanged(new NewsletterJid(entry[1]));
            } else if ("flow".equals(entry[0])) {
                // Extension flows: "flow", message id, business, flow id, button label.
                new FlowStore(chatStore.db).save(chat, entry[1], entry[3], entry[4]);
                chatStore.chatChanged(chat);
            } else if ("order".equals(entry[0])) {
                // Orders: "order", id, business, time, text.
                MessageData order = new MessageData(new MessageInfo(chat, false, entry[1]), entry[4], Long.parseLong(entry[3]), MessageData.STATE_RECEIVED);
                order.mediaType = PaymentDetailsActivity.MEDIA_ORDER;
                chatStore.addMessage(order);
            }
        }
    }

    // Styles: presence; a contact coming online is told in a toast unless the
    // user turned it off (yo.chats_show_contact_online_toast_check).
    private void presenceChanged(ChatItem chat, boolean online) {
        if (online && !sender.chatStore.online.contains(chat) && yo.chats_show_contact_online_toast_check()) {
            Toast.makeText(yo.getCtx(), dep.getContactName(chat.getRawString()) + " " + yo.getOnlineString(), Toast.LENGTH_SHORT).show();
        }
        sender.chatStore.setOnline(chat, online);
    }

    // Media: takes in the "media" lines.
    public MediaSender mediaSender;
    // Status: "status", id, poster, time, text: a contact's status, stored, told to the
    // status list (ChatEventListener 9) and shown in the home status strip.
    public StatusStore statusStore;

    private void receiveStatus(String[] entry) {
        MessageData status = new MessageData(new MessageInfo(StatusJid.INSTANCE, false, entry[1]), entry[4], Long.parseLong(entry[3]), MessageData.STATE_RECEIVED);
        status.authorJid = new com.syrinex.jid.UserJid(entry[2]);
        if (statusStore.add(status)) {
            sender.chatStore.messageObservers.notifyMessageUpdated(status, MessageObservers.CHANGE_RECEIVED);
            statusStore.updateStrip(notifier.contactManager);
        }
    }

    // The connection's background work (XmppProcessingAndLogoutWorker): while logged out nothing
    // is fetched; connecting again fetches what waited.
    public volatile boolean loggedOut;
    public long connectedSince = System.currentTimeMillis();

    /** Logs out from the server within the timeout (ms); true when the server took it. */
    public boolean logout(long timeoutMs) {
        loggedOut = true;
        // On the network thread, after any fetch under way, so none follows it.
        java.util.concurrent.Future<Object> logout = MessageSender.NETWORK.submit(() -> {
            sender.client.logout(sender.meManager.me, timeoutMs);
            return null;
        });
        try {
            logout.get(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Comments: takes in the comment lines.
    public MessageWriter messageWriter;
    public ChannelStore channelStore;
}
