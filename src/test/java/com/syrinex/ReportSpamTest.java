/*
 * Drives the report-spam flow from a conversation and checks both what reaches the relay server
 * and what changes locally. openChat fills one chat with six incoming messages and opens it from
 * home. report ticks or clears the dialog's block box, confirms, then drains the main looper and
 * the MessageSender.NETWORK executor so queued work has run before the assertions. The first test
 * goes through the chat menu, where blocking also deletes the chat and returns home. The second
 * builds dialogs with newInstance using other flag values and checks that the chat and screen
 * stay.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.syrinex.spamreport.ReportSpamDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Report spam from a chat's menu: the report with the last messages, block, delete chat, open home. */
@RunWith(RobolectricTestRunner.class)
public class ReportSpamTest {
    /**
     * Sender of every spam message, and the number whose block state is checked.
     */
    private static final String SPAMMER = "15550000009";

    private Relay relay;
    private SingletonHolder graph;
    /**
     * Kept so its chat list can still be checked after the chat screen finishes.
     */
    private HomeActivity home;
    private RelayPeer spammer;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        graph = Relay.graph(relay.startApp());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        spammer = relay.peer(SPAMMER);
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** Six messages come from the spammer; its chat opens from home. */
    private ConversationActivity openChat() throws Exception {
        // Six messages, so a report carrying the last five leaves out the first one, as asserted
        // later.
        for (int i = 1; i <= 6; i++) {
            spammer.send(Relay.ME, "Win money " + i);
        }
        ListView chats = home.findViewById(android.R.id.list);
        ChatStore chatStore = (ChatStore) graph.chatStoreProvider.get();
        // Waits for one chat row and for its last message to be the sixth, so all six are stored
        // before the chat opens. The row count alone would already hold after the first message.
        Relay.await(() -> chats.getAdapter().getCount() == 1 && chatStore.getChats().get(0).lastMessage.text.equals("Win money 6"));
        ConversationActivity chat = Relay.openFirstChat(home);
        ShadowLooper.idleMainLooper();
        return chat;
    }

    private static void report(ReportSpamDialogFragment dialog, boolean block) throws Exception {
        // The fragment's dialog is an AppCompat AlertDialog carrying the block checkbox.
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        ((CheckBox) alert.findViewById(R.id.report_spam_block)).setChecked(block);
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Blocks until an empty task submitted to NETWORK has run, giving the report upload queued
        // before it its turn before the caller asserts.
        MessageSender.NETWORK.submit(() -> { }).get();
    }

    @Test
    public void reportAndBlockFromTheChatMenuSendsTheLastMessagesBlocksDeletesTheChatAndOpensHome() throws Exception {
        ConversationActivity chat = openChat();
        // True means the activity handled the report item; the dialog appears under the tag
        // report_spam once the looper idles.
        assertTrue(chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.menuitem_report)));
        ShadowLooper.idleMainLooper();
        report((ReportSpamDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("report_spam"), true);

        // The report record holds the reporter in element 0, the source label in 1, and in 2 the
        // last five message texts joined with newlines.
        assertEquals(1, spammer.reports().size());
        String[] sent = spammer.reports().get(0);
        assertEquals(Relay.ME, sent[0]);
        assertEquals("chat_menu", sent[1]);
        assertEquals("Win money 2\nWin money 3\nWin money 4\nWin money 5\nWin money 6", sent[2]);
        // The menu path blocks the contact, deletes the chat, empties home's list, starts home and
        // finishes the chat screen.
        assertTrue(((ContactManager) graph.contactManagerProvider.get()).getContact(ContactManager.jidOf(SPAMMER)).blocked);
        assertTrue(((ChatStore) graph.chatStoreProvider.get()).getChats().isEmpty());
        assertEquals(0, ((ListView) home.findViewById(android.R.id.list)).getAdapter().getCount());
        Intent next = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(chat.isFinishing());

        // The relay holds back the blocked sender's messages.
        spammer.send(Relay.ME, "Still there?");
        // A message from a different, unblocked user shows that the chat list still updates. Only
        // that user's chat appears, so the blocked sender's later message never arrived.
        relay.peer("15550000003").send(Relay.ME, "Hi");
        ChatStore chatStore = (ChatStore) graph.chatStoreProvider.get();
        Relay.await(() -> chatStore.getChats().size() == 1);
        assertEquals("15550000003", chatStore.getChats().get(0).jid.getRawString());
    }

    @Test
    public void reportWithoutBlockOrWithoutTheAsksKeepsTheChatAndTheScreen() throws Exception {
        ConversationActivity chat = openChat();
        ContactManager contacts = (ContactManager) graph.contactManagerProvider.get();
        ChatStore chatStore = (ChatStore) graph.chatStoreProvider.get();
        ReportSpamDialogFragment plain = ReportSpamDialogFragment.newInstance(ContactManager.jidOf(SPAMMER), "chat_menu", true, true, false);
        // showNow commits the fragment synchronously, so its dialog exists before report reads it.
        plain.showNow(chat.getSupportFragmentManager(), "plain");
        report(plain, false);
        // Confirming with the block box cleared still uploads one report, but leaves the contact
        // unblocked and the chat and screen in place.
        assertEquals(1, spammer.reports().size());
        assertFalse(contacts.getContact(ContactManager.jidOf(SPAMMER)).blocked);
        assertEquals(1, chatStore.getChats().size());
        assertFalse(chat.isFinishing());

        // Blocking without delete or home asked: blocked, the chat stays, nothing opens.
        ReportSpamDialogFragment blockOnly = ReportSpamDialogFragment.newInstance(ContactManager.jidOf(SPAMMER), "chat_menu", false, true, false);
        blockOnly.showNow(chat.getSupportFragmentManager(), "block_only");
        report(blockOnly, true);
        // Each confirm sends its own report, so the count on the same sender reaches 2.
        assertEquals(2, spammer.reports().size());
        assertTrue(contacts.getContact(ContactManager.jidOf(SPAMMER)).blocked);
        assertEquals(1, chatStore.getChats().size());
        assertFalse(chat.isFinishing());
        // No started activity means this dialog opened nothing, home included.
        assertNull(Shadows.shadowOf(chat).getNextStartedActivity());
    }
}
