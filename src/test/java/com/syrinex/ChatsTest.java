/*
 * Exercises the chats list and the chat screen, with other users played by Relay peers that send
 * messages, receive them, send read receipts, publish pages and claim usernames. Setup saves only
 * Alice as a contact, so any other number is shown as it stands. Tests open a chat by clicking its
 * row and building ConversationActivity from the started intent, then follow messages through the
 * states recorded in MessageData, checked with lastState, and receipts, checked with lastReceipt.
 * The ChatStore is read directly to check unread counts and last messages.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import com.syrinex.service.UnsentMessagesNetworkAvailableJob;
import com.syrinex.status.playback.fragment.OpenLinkConfirmationDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.ConversationItem;
import app.activity.MessageData;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** The chats list and the chat screen, with other users played through the relay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatsTest {
    private Relay relay;
    private HomeActivity home;
    private ChatStore chatStore;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // Relay.graph gives the component graph for the started app, the same one the app's
        // screens use.
        SingletonHolder graph = Relay.graph(relay.startApp());
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000002"), "Alice", false);
        // Read directly to check unread counts and last messages without going through the list.
        chatStore = (ChatStore) graph.chatStoreProvider.get();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    private ListView chats() {
        return home.findViewById(android.R.id.list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chatsListShowsEachChatWithMessagesNewestFirstAndPinnedFirst() throws Exception {
        // Before any message arrives, the list's empty view is shown.
        assertEquals(View.VISIBLE, home.findViewById(android.R.id.empty).getVisibility());
        relay.peer("15550000002").send(Relay.ME, "Hi from Alice");
        // Keeps the two arrivals apart in time, so that newest-first order decides which row comes
        // first.
        Thread.sleep(5);
        relay.peer("15550000003").send(Relay.ME, "Hi from Bob");
        Relay.await(() -> chats().getAdapter().getCount() == 2);

        View first = chats().getAdapter().getView(0, null, chats());
        // Bob is not a saved contact, so his row shows his number.
        assertEquals("15550000003", text(first, R.id.conversations_row_contact_name));
        assertEquals("Hi from Bob", text(first, R.id.single_msg_tv));
        // One unread message from Bob.
        assertEquals("1", text(first, R.id.conversations_row_message_count));
        assertEquals(View.VISIBLE, first.findViewById(R.id.conversations_row_date).getVisibility());
        assertEquals("Alice", text(chats().getAdapter().getView(1, null, chats()), R.id.conversations_row_contact_name));

        // Pinning Alice, the second row, moves her above Bob, who is newer.
        togglePin(1);
        View pinned = chats().getAdapter().getView(0, null, chats());
        assertEquals("Alice", text(pinned, R.id.conversations_row_contact_name));
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.pin_indicator).getVisibility());
        // Unpinning the top row puts Alice back below Bob.
        togglePin(0);
        assertEquals("Alice", text(chats().getAdapter().getView(1, null, chats()), R.id.conversations_row_contact_name));
    }

    /** Selects a row with a long press and taps pin (or unpin) in the selection menu. */
    private void togglePin(int row) {
        // A long press selects the row and starts home's action mode, whose menu holds the pin
        // item.
        chats().getAdapter().getView(row, null, chats()).performLongClick();
        home.actionMode.getMenu().performIdentifierAction(R.id.menuitem_pin, 0);
    }

    @Test
    public void openChatSendsAndShowsReceiptsThenReceivesWhileOpen() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        alice.send(Relay.ME, "Hello");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        // The message is unread before the chat is opened.
        assertEquals(1, chatStore.getChats().get(0).unreadCount);

        chats().getAdapter().getView(0, null, chats()).performClick();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, open).setup();
        ListView messages = chat.get().findViewById(android.R.id.list);
        // Opening the chat shows the message and clears the unread count.
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals(0, chatStore.getChats().get(0).unreadCount);
        // Opening the chat also sends Alice a read receipt.
        Relay.await(() -> lastReceipt(alice).equals("read"));

        TextView entry = chat.get().findViewById(R.id.entry);
        // A message of spaces only is not sent, so the list still holds one message.
        entry.setText("   ");
        chat.get().findViewById(R.id.send).performClick();
        assertEquals(1, messages.getAdapter().getCount());
        entry.setText("Hi Alice");
        chat.get().findViewById(R.id.send).performClick();
        // A sent message clears the entry.
        assertEquals("", entry.getText().toString());
        Relay.await(() -> lastState(messages) == MessageData.STATE_SENT);
        // Alice collects her messages; each inbox entry is an array whose third element is the
        // text.
        alice.receive();
        assertEquals("Hi Alice", alice.inbox.get(0)[2]);
        // Alice's receiving the message turns it to delivered, and her readAll turns it to read.
        Relay.await(() -> lastState(messages) == MessageData.STATE_DELIVERED);
        alice.readAll();
        Relay.await(() -> lastState(messages) == MessageData.STATE_READ);
        // The sent message's row shows the status as "Read".
        assertEquals("Read", text(messages.getAdapter().getView(1, null, messages), R.id.message_status));

        alice.send(Relay.ME, "Seen it");
        Relay.await(() -> messages.getAdapter().getCount() == 3);
        ConversationItem row = chatStore.getChats().get(0);
        assertEquals("Seen it", row.lastMessage.text);
        // A message that arrives while the chat is open is not counted as unread.
        assertEquals(0, row.unreadCount);

        // After the chat screen is destroyed, new messages count as unread again.
        chat.pause().stop().destroy();
        alice.send(Relay.ME, "Still there?");
        Relay.await(() -> chatStore.getChats().get(0).unreadCount == 1);
        // Destroying the chat screen clears the static reference to it.
        assertNull(com.syrinex.yo.Conversation.conversationActivity);
    }

    /** Taps the first chat in the list and opens the chat screen it asks for. */
    @Test
    public void messageSentOfflineIsSentOnceANetworkIsBackWithTheReadReceiptThatWaited() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        alice.send(Relay.ME, "Hello");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        // With the server property cleared, the message below stays pending and a retry job is
        // scheduled.
        System.clearProperty("syrinex.server");
        ConversationActivity chat = openFirstChat();
        ListView messages = chat.findViewById(android.R.id.list);
        ((TextView) chat.findViewById(R.id.entry)).setText("Back soon");
        chat.findViewById(R.id.send).performClick();
        // Waits for the job to be pending with the scheduler, looked up by its JOB_ID.
        Relay.await(() -> home.getSystemService(JobScheduler.class).getPendingJob(UnsentMessagesNetworkAvailableJob.JOB_ID) != null);
        assertEquals(MessageData.STATE_PENDING, lastState(messages));

        // The network is back: the system starts the scheduled job.
        System.setProperty("syrinex.server", relay.server.url());
        // onStartJob is called directly, as the system would when the network returns; the
        // parameters are null.
        Robolectric.buildService(UnsentMessagesNetworkAvailableJob.class).create().get().onStartJob(null);
        // The pending message is sent, and the read receipt that waited while offline reaches
        // Alice.
        Relay.await(() -> lastState(messages) == MessageData.STATE_SENT && lastReceipt(alice).equals("read"));
        assertEquals("Back soon", alice.inbox.get(0)[2]);
    }

    private ConversationActivity openFirstChat() {
        chats().getAdapter().getView(0, null, chats()).performClick();
        // Relay.next builds the ConversationActivity that home's click started.
        return Relay.next(home, ConversationActivity.class);
    }

    @Test
    public void businessChatShowsItsWelcomeAndSendsATappedQuestion() throws Exception {
        RelayPeer shop = relay.peer("15550000009");
        // The business profile gives a welcome text and two questions, so the panel shows three
        // children.
        shop.setBusinessProfile("Welcome to the shop", "Opening hours?", "Do you deliver?");
        // The message makes the business chat the only row in the list.
        shop.send(Relay.ME, "Thanks for writing");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        ConversationActivity chat = openFirstChat();
        ViewGroup panel = chat.findViewById(R.id.business_panel);
        Relay.await(() -> panel.getChildCount() == 3);
        assertEquals("Welcome to the shop", text(panel.getChildAt(0), R.id.welcome_message_text));
        // The questions follow the welcome in order, so child 2 is the second question.
        assertEquals("Do you deliver?", text(panel.getChildAt(2), R.id.icebreaker_question));

        // Tapping a question sends it as a message.
        panel.getChildAt(2).performClick();
        // The entry has room beside the payment button (its plain icon); the button's tip reads on one line above the row.
        TextView entry = chat.findViewById(R.id.entry);
        assertTrue(entry.getWidth() > 0 && ((ImageView) chat.findViewById(R.id.payment_button)).getDrawable() != null);
        assertEquals(1, ((TextView) chat.findViewById(R.id.payment_button_nux)).getLineCount());
        entry.setText("Is it open?");
        chat.findViewById(R.id.send).performClick();
        // The shop receives the question first and then the typed message.
        Relay.awaitReceived(shop, () -> shop.inbox.size() == 2);
        assertEquals("Do you deliver?", shop.inbox.get(0)[2]);
        assertEquals("Is it open?", shop.inbox.get(1)[2]);
        // A chat with someone who is not a business shows neither.
        relay.peer("15550000002").send(Relay.ME, "Hi");
        Relay.await(() -> chats().getAdapter().getCount() == 2);
        ConversationActivity plain = openFirstChat();
        ShadowLooper.idleMainLooper();
        // Idling first lets the panel settle before its visibility is checked.
        assertEquals(View.GONE, plain.findViewById(R.id.business_panel).getVisibility());
    }

    @Test
    public void linkInAMessageOpensTheBrowserOrWarnsOrAsksAndItsPreviewCopyAndDeepLinkFollowIt() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        // publishPage returns the URL of a page Alice publishes, used as a link in the messages
        // below.
        String page = alice.publishPage("Lunch", 0, 0, false);
        // Two links in one message; the second host has a non-ASCII letter.
        alice.send(Relay.ME, "See https://example.com or https://ex\u0430mple.com");
        // The page link with a non-ASCII letter in its fragment; the next message has the plain
        // page link.
        alice.send(Relay.ME, "Menu " + page + "#\u0430");
        alice.send(Relay.ME, "Menu " + page);
        // A link in the app's own scheme, to a username.
        alice.send(Relay.ME, "Me: syrinex://username/alice");
        // Waits for the last of the four messages, so rows 0 to 3 hold them in order.
        Relay.await(() -> chats().getAdapter().getCount() == 1 && chatStore.getChats().get(0).lastMessage.text.startsWith("Me:"));
        ConversationActivity chat = openFirstChat();
        ListView messages = chat.findViewById(android.R.id.list);
        // A suspicious link gets no page preview; a plain one does.
        Relay.await(() -> row(messages, 1).findViewById(R.id.webpage_preview).getVisibility() == View.GONE
                && row(messages, 2).findViewById(R.id.webpage_preview).getVisibility() == View.VISIBLE);
        // The first message has two links, and tapping the plain one opens the browser straight
        // away.
        assertEquals(2, tapLink(row(messages, 0), 0));
        Intent browser = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com", browser.getDataString());
        // Tapping the non-ASCII link opens no browser and shows the warning dialog instead.
        tapLink(row(messages, 0), 1);
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(chat).getNextStartedActivity());
        assertTrue(chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SuspiciousLinkWarningDialogFragment));

        // The message's long-press menu copies its link; the app's own link is offered in a snackbar.
        messages.getOnItemLongClickListener().onItemLongClick(messages, row(messages, 2), 2, 0);
        // The popup menu from the long press holds the copy link item.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menuitem_copy_link, 0);
        // The copied text is exactly the page URL.
        assertEquals(page, chat.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        tapLink(row(messages, 3), 0);
        ShadowLooper.idleMainLooper();
        // The snackbar's action starts the app's own link.
        chat.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The chat screen takes the link and opens the chat of the username's holder.
        Intent link = Shadows.shadowOf(chat).getNextStartedActivity();
        // The app's link resolves to ConversationActivity through the package manager.
        assertEquals(ConversationActivity.class.getName(), chat.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Alice claims the username only now, before the chat screen handles the link.
        alice.claimUsername("alice");
        // Only create is driven; that is enough for the screen to resolve the username and start
        // the chat.
        Robolectric.buildActivity(ConversationActivity.class, link).create();
        Relay.await(() -> Shadows.shadowOf(chat).peekNextStartedActivity() != null);
        // The started chat belongs to the username's holder, Alice.
        assertEquals("15550000002", Shadows.shadowOf(chat).getNextStartedActivity().getStringExtra("jid"));

        // A link from someone not in the contacts opens after a confirmation.
        relay.peer("15550000003").send(Relay.ME, "https://example.org");
        // Bob's chat is newer, so it is the first row.
        Relay.await(() -> chats().getAdapter().getCount() == 2);
        ConversationActivity bob = openFirstChat();
        tapLink(row(bob.findViewById(android.R.id.list), 0), 0);
        ShadowLooper.idleMainLooper();
        java.util.List<androidx.fragment.app.Fragment> shown = bob.getSupportFragmentManager().getFragments();
        // The confirmation is the last fragment that was added.
        OpenLinkConfirmationDialogFragment confirm = (OpenLinkConfirmationDialogFragment) shown.get(shown.size() - 1);
        ((android.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org", Shadows.shadowOf(bob).getNextStartedActivity().getDataString());
    }

    private static View row(ListView messages, int position) {
        return messages.getAdapter().getView(position, null, messages);
    }

    /** Taps the link at index in a message row's text; gives how many links it has. */
    private static int tapLink(View row, int index) {
        TextView text = row.findViewById(R.id.message_text);
        // Collects every clickable span over the whole text; the index counts in the order
        // getSpans returns.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[index].onClick(text);
        // Returns how many links the message has, so a caller can check the count.
        return links.length;
    }

    @Test
    public void chatScreenIsTitledWithTheContactAndItsMenuIconsTinted() throws Exception {
        relay.peer("15550000002").send(Relay.ME, "Hello");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        ConversationActivity chat = openFirstChat();
        ShadowLooper.idleMainLooper();
        // The chat's title is the contact name, not the number.
        assertEquals("Alice", chat.getSupportActionBar().getTitle().toString());
        Menu menu = chat.toolbar.getMenu();
        MenuItem call = menu.findItem(R.id.menuitem_call);
        // The call icon is tinted with the conversation menu tint.
        assertEquals(chat.getColor(R.color.conversation_menu_tint), MenuItemCompat.getIconTintList(call).getDefaultColor());
        // Unwrapping the drawable reaches the one created from a resource, which must be call_wds.
        assertEquals(R.drawable.call_wds, Shadows.shadowOf((android.graphics.drawable.Drawable) androidx.core.graphics.drawable.DrawableCompat.unwrap(call.getIcon())).getCreatedFromResId());
    }

    private static String lastReceipt(RelayPeer peer) {
        try {
            // Pulls the peer's messages and receipts from the server first; an IOException fails
            // the test as an AssertionError.
            peer.receive();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The third element of the last receipt is its kind; with no receipts the result is "", so
        // a comparison with "read" is false instead of throwing.
        return peer.receipts.isEmpty() ? "" : peer.receipts.get(peer.receipts.size() - 1)[2];
    }

    private static int lastState(ListView messages) {
        // Reads the newest message, the last item in the list; the list must hold at least one
        // message.
        int count = messages.getAdapter().getCount();
        return ((MessageData) messages.getAdapter().getItem(count - 1)).state;
    }
}
