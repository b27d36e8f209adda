/*
 * Tests the chat search opened from home's menu against chats that arrived through the relay
 * server. Setup saves a name for one contact and has that contact send a text and a poll. A
 * second, unsaved number sends a link and then a question. Setup then launches home, waits for
 * both chats and opens search. names() joins each result row's title with semicolons, so order and
 * filtering are checked as one string.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import app.activity.SingletonHolder;

/** The chat search opened from home's menu, over chats written through the relay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Relay relay;
    private HomeActivity home;

    @Before
    public void openSearch() throws Exception {
        relay = new Relay();
        SingletonHolder graph = Relay.graph(relay.startApp());
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000002"), "Alice", false);
        ChatStore chatStore = (ChatStore) graph.chatStoreProvider.get();
        relay.peer("15550000002").send(Relay.ME, "Hi from Alice");
        // A poll message, which is what the poll chip later keeps this chat for.
        relay.peer("15550000002").sendPoll(Relay.ME, "Pizza?", "Yes", "No");
        relay.peer("15550000003").send(Relay.ME, "Menu at example.org/lunch");
        // Separates the two messages in time so the question is clearly the newer one, which the
        // preview assertion relies on.
        Thread.sleep(5);
        relay.peer("15550000003").send(Relay.ME, "Lunch at noon?");
        home = (HomeActivity) DeviceProcess.launch().get();
        // Two chats, one per sender, however many messages each sent.
        Relay.await(() -> chatStore.getChats().size() == 2);
        home.toolbar.getMenu().performIdentifierAction(R.id.menuitem_search, 0);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /**
     * Looked up on every call because the list exists only while search is open; after back it is
     * null.
     */
    private ListView results() {
        return home.findViewById(R.id.search_results);
    }

    /**
     * Builds each row through getView and reads text1, the title: a saved contact shows its name,
     * an unsaved one its number.
     */
    private String names() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < results().getAdapter().getCount(); i++) {
            names.append(((TextView) results().getAdapter().getView(i, null, results()).findViewById(android.R.id.text1)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void searchListsAllChatsThenUnreadOnesThenThoseMatchingTheQuery() throws Exception {
        assertEquals(View.VISIBLE, ((View) results().getParent()).getVisibility());
        // The unsaved number's chat comes first because it holds the newest message, and its
        // second line previews that message.
        assertEquals("15550000003;Alice;", names());
        assertEquals("Lunch at noon?", ((TextView) results().getAdapter().getView(0, null, results()).findViewById(android.R.id.text2)).getText().toString());

        // Opening the second result's chat and running its activity through destroy leaves only
        // the first chat unread, as the filter then shows.
        results().performItemClick(null, 1, 1);
        Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().pause().stop().destroy();
        home.findViewById(R.id.search_unread_filter).performClick();
        assertEquals("15550000003;", names());

        // A second tap turns the unread filter back off, so the query alone decides the results.
        home.findViewById(R.id.search_unread_filter).performClick();
        TextView query = home.findViewById(R.id.search_query);
        // Matching ignores case: the uppercase query finds the saved name. The noon query matches
        // message text instead.
        query.setText("ALI");
        assertEquals("Alice;", names());
        query.setText("noon");
        assertEquals("15550000003;", names());

        // Back closes search, and the results list leaves the view tree.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(results());
    }

    @Test
    public void kindChipsKeepChatsWithAMessageOfTheirKind() {
        // The link chip keeps the chat whose message holds a link; the poll chip keeps the chat
        // that sent the poll.
        home.findViewById(R.id.search_media_filter_link).performClick();
        assertEquals("15550000003;", names());
        home.findViewById(R.id.search_poll_filter).performClick();
        assertEquals("Alice;", names());
    }

    @Test
    public void aContactRenamedWhileSearchingLeavesResultsItNoLongerMatches() {
        ((TextView) home.findViewById(R.id.search_query)).setText("ALI");
        ((ContactManager) Relay.graph(home.getApplication()).contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000002"), "Bob", false);
        // The rename reaches the results through the main looper. The query then no longer
        // matches, so no stale row remains.
        ShadowLooper.idleMainLooper();
        assertEquals("", names());
    }
}
