/*
 * The app's connection to the messaging server while the app is shown: every POLL_MS it fetches
 * what waits for the user, on the network thread, and hands it over on the main thread. A message
 * is stored in its chat and its author is told it was delivered (read, when its chat is open);
 * a receipt moves the user's message on to delivered or read. A contact coming online is shown in
 * the chats list and, by the mod's choice, told in a toast.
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
    private boolean started;

    public XmppConnection(MessageSender sender) {
        this.sender = sender;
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
        if (meManager.isCoreReady() && sender.client.baseUrl() != null) {
            final String me = meManager.me;
            MessageSender.NETWORK.execute(() -> {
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
     * Takes in fetched entries: "msg", id, author, time, text; "receipt", id, reader, type; or
     * "presence", state, contact.
     */
    public void handle(List<String[]> entries) {
        ChatStore chatStore = sender.chatStore;
        for (String[] entry : entries) {
            ChatItem chat = ContactManager.jidOf(entry[2]);
            if ("msg".equals(entry[0])) {
                MessageData message = new MessageData(new MessageInfo(chat, false, entry[1]), entry[4], Long.parseLong(entry[3]), MessageData.STATE_RECEIVED);
                if (chatStore.addMessage(message)) {
                    sender.sendReceipt(chat, entry[1], chat.equals(chatStore.openChat) ? "read" : "delivered");
                }
            } else if ("receipt".equals(entry[0])) {
                sender.updateState(new MessageInfo(chat, true, entry[1]), "read".equals(entry[3]) ? MessageData.STATE_READ : MessageData.STATE_DELIVERED);
            } else if ("presence".equals(entry[0])) {
                presenceChanged(chat, "available".equals(entry[1]));
            }
        }
    }

    // Styles (issue 7, job 4): presence; a contact coming online is told in a toast unless the
    // user turned it off (yo.chats_show_contact_online_toast_check).
    private void presenceChanged(ChatItem chat, boolean online) {
        if (online && !sender.chatStore.online.contains(chat) && yo.chats_show_contact_online_toast_check()) {
            Toast.makeText(yo.getCtx(), dep.getContactName(chat.getRawString()) + " " + yo.getOnlineString(), Toast.LENGTH_SHORT).show();
        }
        sender.chatStore.setOnline(chat, online);
    }
}
