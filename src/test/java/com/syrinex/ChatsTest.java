package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.ConversationItem;
import app.activity.GeneratedComponentManager;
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
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000002"), "Alice", false);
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
        assertEquals(View.VISIBLE, home.findViewById(android.R.id.empty).getVisibility());
        relay.peer("15550000002").send(Relay.ME, "Hi from Alice");
        Thread.sleep(5);
        relay.peer("15550000003").send(Relay.ME, "Hi from Bob");
        Relay.await(() -> chats().getAdapter().getCount() == 2);

        View first = chats().getAdapter().getView(0, null, chats());
        assertEquals("15550000003", text(first, R.id.conversations_row_contact_name));
        assertEquals("Hi from Bob", text(first, R.id.single_msg_tv));
        assertEquals("1", text(first, R.id.conversations_row_message_count));
        assertEquals(View.VISIBLE, first.findViewById(R.id.conversations_row_date).getVisibility());
        assertEquals("Alice", text(chats().getAdapter().getView(1, null, chats()), R.id.conversations_row_contact_name));

        chatStore.setPinned(ContactManager.jidOf("15550000002"), true);
        View pinned = chats().getAdapter().getView(0, null, chats());
        assertEquals("Alice", text(pinned, R.id.conversations_row_contact_name));
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.pin_indicator).getVisibility());
    }

    @Test
    public void openChatSendsAndShowsReceiptsThenReceivesWhileOpen() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        alice.send(Relay.ME, "Hello");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        assertEquals(1, chatStore.getChats().get(0).unreadCount);

        chats().getAdapter().getView(0, null, chats()).performClick();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, open).setup();
        ListView messages = chat.get().findViewById(android.R.id.list);
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals(0, chatStore.getChats().get(0).unreadCount);
        Relay.await(() -> lastReceipt(alice).equals("read"));

        TextView entry = chat.get().findViewById(R.id.entry);
        entry.setText("   ");
        chat.get().findViewById(R.id.send).performClick();
        assertEquals(1, messages.getAdapter().getCount());
        entry.setText("Hi Alice");
        chat.get().findViewById(R.id.send).performClick();
        assertEquals("", entry.getText().toString());
        Relay.await(() -> lastState(messages) == MessageData.STATE_SENT);
        alice.receive();
        assertEquals("Hi Alice", alice.inbox.get(0)[2]);
        Relay.await(() -> lastState(messages) == MessageData.STATE_DELIVERED);
        alice.readAll();
        Relay.await(() -> lastState(messages) == MessageData.STATE_READ);
        assertEquals("Read", text(messages.getAdapter().getView(1, null, messages), R.id.message_status));

        alice.send(Relay.ME, "Seen it");
        Relay.await(() -> messages.getAdapter().getCount() == 3);
        ConversationItem row = chatStore.getChats().get(0);
        assertEquals("Seen it", row.lastMessage.text);
        assertEquals(0, row.unreadCount);

        chat.pause().stop().destroy();
        alice.send(Relay.ME, "Still there?");
        Relay.await(() -> chatStore.getChats().get(0).unreadCount == 1);
        assertNull(com.syrinex.yo.Conversation.conversationActivity);
    }

    /** Taps the first chat in the list and opens the chat screen it asks for. */
    private ConversationActivity openFirstChat() {
        chats().getAdapter().getView(0, null, chats()).performClick();
        return Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void businessChatShowsItsWelcomeAndSendsATappedQuestion() throws Exception {
        RelayPeer shop = relay.peer("15550000009");
        shop.setBusinessProfile("Welcome to the shop", "Opening hours?", "Do you deliver?");
        shop.send(Relay.ME, "Thanks for writing");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        ConversationActivity chat = openFirstChat();
        ViewGroup panel = chat.findViewById(R.id.business_panel);
        Relay.await(() -> panel.getChildCount() == 3);
        assertEquals("Welcome to the shop", text(panel.getChildAt(0), R.id.welcome_message_text));
        assertEquals("Do you deliver?", text(panel.getChildAt(2), R.id.icebreaker_question));

        panel.getChildAt(2).performClick();
        Relay.await(() -> {
            lastReceipt(shop);
            return !shop.inbox.isEmpty();
        });
        assertEquals("Do you deliver?", shop.inbox.get(0)[2]);
        // A chat with someone who is not a business shows neither.
        relay.peer("15550000002").send(Relay.ME, "Hi");
        Relay.await(() -> chats().getAdapter().getCount() == 2);
        ConversationActivity plain = openFirstChat();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, plain.findViewById(R.id.business_panel).getVisibility());
    }

    @Test
    public void linkInAMessageOpensTheBrowserOrWarnsWhenSuspicious() throws Exception {
        relay.peer("15550000002").send(Relay.ME, "See https://example.com or https://ex\u0430mple.com");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        ConversationActivity chat = openFirstChat();
        ListView messages = chat.findViewById(android.R.id.list);
        TextView text = messages.getAdapter().getView(0, null, messages).findViewById(R.id.message_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(text);
        Intent browser = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com", browser.getDataString());

        links[1].onClick(text);
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(chat).getNextStartedActivity());
        assertTrue(chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SuspiciousLinkWarningDialogFragment));
    }

    @Test
    public void chatScreenIsTitledWithTheContactAndItsMenuIconsTinted() throws Exception {
        relay.peer("15550000002").send(Relay.ME, "Hello");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        ConversationActivity chat = openFirstChat();
        ShadowLooper.idleMainLooper();
        assertEquals("Alice", chat.getSupportActionBar().getTitle().toString());
        Menu menu = chat.toolbar.getMenu();
        MenuItem call = menu.findItem(R.id.menuitem_call);
        assertEquals(chat.getColor(R.color.conversation_menu_tint), MenuItemCompat.getIconTintList(call).getDefaultColor());
    }

    private static String lastReceipt(RelayPeer peer) {
        try {
            peer.receive();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return peer.receipts.isEmpty() ? "" : peer.receipts.get(peer.receipts.size() - 1)[2];
    }

    private static int lastState(ListView messages) {
        int count = messages.getAdapter().getCount();
        return ((MessageData) messages.getAdapter().getItem(count - 1)).state;
    }
}
