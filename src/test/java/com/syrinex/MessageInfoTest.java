/*
 * Each test starts the app through a relay and opens home, then a peer sends a message and
 * openInfo opens the chat, long-presses the message and picks Info from the popup. The detail
 * screen's times follow receipts: the delivered row fills when the peer receives the message, the
 * read row when it reads it. Its menu starts forwarding through the contact picker and shows the
 * message text in a web search dialog. A disappearing message's info screen finishes once the
 * expiry has passed.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.util.concurrent.TimeUnit;

import com.syrinex.contact.picker.ContactPicker;
import com.syrinex.conversation.conversationrow.message.MessageDetailsActivity;
import relay.RelayPeer;

/** A message's info: delivered and read times that follow receipts, forwarding, web search, the expiry timer. */
@RunWith(RobolectricTestRunner.class)
public class MessageInfoTest {
    /**
     * Made per test and closed after it.
     */
    private Relay relay;
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        relay.startApp();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** Opens the only chat, long-presses its message at position and taps Info. */
    private MessageDetailsActivity openInfo(int position) {
        ConversationActivity chat = Relay.openFirstChat(home);
        ListView messages = chat.findViewById(android.R.id.list);
        // The long press goes through the list's listener with a freshly built row, which opens a
        // popup menu.
        messages.getOnItemLongClickListener().onItemLongClick(messages, messages.getAdapter().getView(position, null, messages), position, 0);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is called directly with the Info item; Relay.next builds the
        // activity the chat started.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuitem_message_info));
        return Relay.next(chat, MessageDetailsActivity.class);
    }

    private static String time(MessageDetailsActivity info, int row) {
        ListView list = info.findViewById(android.R.id.list);
        // text2 of the given row holds its time; row 0 fills on read and row 1 on delivery.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(android.R.id.text2)).getText().toString();
    }

    @Test
    public void infoShowsDeliveredThenReadAsReceiptsComeAndForwards() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        // The incoming message comes first, so the own reply below sits at position 1.
        alice.send(Relay.ME, "Hello");
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        ConversationActivity chat = Relay.openFirstChat(home);
        ((TextView) chat.findViewById(R.id.entry)).setText("Hi Alice");
        chat.findViewById(R.id.send).performClick();
        // Runs the send's queued main-looper work before the info screen is opened.
        ShadowLooper.idleMainLooper();

        MessageDetailsActivity info = openInfo(1);
        assertEquals("Hi Alice", ((TextView) info.findViewById(R.id.message_details_text)).getText().toString());
        // No receipts yet, so both times are empty.
        assertEquals("", time(info, 0));
        assertEquals("", time(info, 1));
        // The peer receiving the message fills only the delivered row; reading fills row 0.
        alice.receive();
        Relay.await(() -> !time(info, 1).isEmpty());
        assertEquals("", time(info, 0));
        alice.readAll();
        Relay.await(() -> !time(info, 0).isEmpty());

        info.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_forward));
        // Forwarding starts the contact picker for a result, with forwarding on and the message's
        // row id.
        Intent forward = Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ContactPicker.class.getName(), forward.getComponent().getClassName());
        assertTrue(forward.getBooleanExtra("forward_enabled", false));
        assertEquals(info.message.rowId, forward.getLongExtra(ContactPicker.EXTRA_FORWARD_ROW_ID, -1));

        info.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_search_web));
        ShadowLooper.idleMainLooper();
        // Web search shows a dialog holding the message text.
        assertEquals("Hi Alice", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void disappearingMessageInfoClosesWhenTheMessageExpires() throws Exception {
        // A disappearing message with an expiry of 60 s.
        relay.peer("15550000002").sendDisappearing(Relay.ME, "Gone soon", 60);
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        MessageDetailsActivity info = openInfo(0);
        assertTrue(((TextView) info.findViewById(R.id.message_details_timer)).getText().length() > 0);
        // After 30 s the screen is still open; 31 s more make 61 s, past the 60 s expiry, and it
        // finishes.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(false, info.isFinishing());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(info.isFinishing());
    }
}
