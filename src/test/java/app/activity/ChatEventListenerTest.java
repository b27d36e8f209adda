/*
 * Tests how ChatEventListener passes chat and message events on. Wrapped around a ChatWatcher, it
 * reloads a conversation only for the watched chat. Wrapped around a StatusesFragment, it handles
 * deletions of the user's own statuses against the row manager's pending map. Events are sent
 * either through MessageObservers or straight to the listener.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syrinex.status.StatusesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatEventListenerTest {
    private final ChatItem chatA = new ChatItem("a");
    private final ChatItem chatB = new ChatItem("b");

    /**
     * Fills in the chat, sender side, id and timestamp, and returns the same object with its own
     * type so callers need no cast.
     */
    private static <T extends MessageData> T message(T message, ChatItem chat, boolean fromMe, String id, long timestamp) {
        message.info = new MessageInfo(chat, fromMe, id);
        message.timestamp = timestamp;
        return message;
    }

    @Test
    public void chatWatcherReloadsForItsOwnChatOnly() {
        // A one-element array is used because the anonymous subclass can only capture effectively
        // final locals but must count calls.
        int[] reloads = new int[1];
        ConversationFragment fragment = new ConversationFragment() {
            @Override
            public void refreshMessages() {
                reloads[0]++;
            }
        };
        MessageObservers observers = new MessageObservers();
        observers.register(new ChatEventListener(new ChatWatcher(fragment, chatA), 3));
        observers.notifyChatChanged(chatB);
        observers.notifyMessageDeleted(message(new MessageData(), chatB, false, "1", 1), 1);
        // Both the chat change and the deletion for chat b are ignored by a watcher of chat a.
        assertEquals(0, reloads[0]);
        observers.notifyChatChanged(chatA);
        observers.notifyMessageDeleted(message(new MessageData(), chatA, false, "1", 1), 1);
        // Each of the two chat a events triggers one reload.
        assertEquals(2, reloads[0]);
    }

    /**
     * The first case only requires that a null message with a plain Object target does not throw.
     */
    @Test
    public void mendedRules() {
        // A deleted message that is missing is skipped by the report case.
        new ChatEventListener(new Object(), 7).onMessageDeleted(null, 1);

        // An own status deleted shows the rows only once every pending entry has a timestamp.
        List<String> shown = new ArrayList<>();
        // Only showAll records anything, so the list shows exactly how many times the full set of
        // rows is shown.
        StatusRowManager rows = new StatusRowManager() {
            public void display(Context context, MessageData message) {
            }

            public boolean canBatch() {
                return true;
            }

            public void showAll(Context context, StatusesFragment fragment) {
                shown.add("all");
            }

            public void load(Context context, StatusLoadCallback callback, Object extra, StatusesFragment fragment) {
            }
        };
        rows.filter = message -> true;
        rows.settings = () -> false;
        StatusesFragment statuses = new StatusesFragment() {
            public void refreshList() {
            }
        };
        statuses.rowManager = rows;
        statuses.settings = rows.settings;
        statuses.handler = new Handler(Looper.getMainLooper());
        statuses.statusState = new StatusesFragment.State();
        statuses.statusState.value = "loaded";
        ChatEventListener listener = new ChatEventListener(statuses, 9);
        // Entry 1 starts with no message and entry 2 with a message whose timestamp is 0, the
        // state against which the two deletions are checked.
        rows.pending.put("1", null);
        rows.pending.put("2", message(new MessageData(), StatusJid.INSTANCE, true, "2", 0));
        listener.onMessageDeleted(message(new MessageData(), StatusJid.INSTANCE, true, "1", 5), 1);
        // After the deletion of 1 nothing has been shown yet.
        assertTrue(shown.isEmpty());
        listener.onMessageDeleted(message(new MessageData(), StatusJid.INSTANCE, true, "2", 6), 1);
        // The deletion of 2 brings exactly one showAll.
        assertEquals(Collections.singletonList("all"), shown);
    }
}
