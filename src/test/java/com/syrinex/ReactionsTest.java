/*
 * Exercises message reactions end to end under Robolectric. A reaction picked from the
 * conversation's tray travels through the relay server to a peer client, and a peer's reaction
 * comes back into the message row's summary. The bottom sheet then lists the reactions and lets
 * the user withdraw their own. A second test drives ReactionStore directly to show how tabs,
 * counts and the isMine mark are derived. Each test builds a fresh server and app, and stopRelay
 * closes the server and clears the address property so nothing leaks into the next test.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import app.activity.ContactManager;
import app.activity.ConversationFragment;
import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.ReactionItem;
import app.activity.ReactionStore;
import app.activity.ReactionTabs;
import app.activity.ReactionsBottomSheet;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Reactions: the tray sends, the other user's arrive, the sheet lists them and removes your own. */
@RunWith(RobolectricTestRunner.class)
public class ReactionsTest {
    /**
     * Created before startApp, so the server address property is already set when the app starts.
     */
    private Relay relay;
    /**
     * The app's dependency graph, used by the store-level test to reach singletons such as
     * ReactionStore without going through the UI.
     */
    private SingletonHolder graph;

    @Before
    public void startApp() throws Exception {
        relay = new Relay();
        // startApp writes ME into the default preferences under ReactionsCache.PREF_ME before the
        // test touches the graph.
        graph = Relay.graph(relay.startApp());
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /**
     * True when element 2 of the peer's most recent reaction record equals the given text. Only
     * the last record is checked, so a later removal (empty text) is detected even though the
     * earlier reaction stays in the list. An empty list gives false rather than an index error.
     */
    private static boolean received(RelayPeer peer, String reaction) {
        return !peer.reactions.isEmpty() && peer.reactions.get(peer.reactions.size() - 1)[2].equals(reaction);
    }

    @Test
    public void trayReactionIsSentOthersArriveAndSheetRemovesYourOwn() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        // The id returned for this message is later compared with the message id the app attaches
        // to its reaction.
        String id = alice.send(Relay.ME, "Hello");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView chats = home.findViewById(android.R.id.list);
        // Waits for the incoming message to produce exactly one chat row before that row is
        // opened.
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        ConversationActivity chat = Relay.openFirstChat(home);
        ListView messages = chat.findViewById(android.R.id.list);

        // Calls the long-click listener directly, with a freshly built row view for position 0, to
        // open the message's popup menu; Robolectric then exposes it as the latest popup.
        messages.getOnItemLongClickListener().onItemLongClick(messages, messages.getAdapter().getView(0, null, messages), 0, 0);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Choosing the react item through the shadow's click listener is what starts the tray.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuitem_react));
        // The tray shows once it knows its message, not before.
        ConversationFragment fragment = chat.conversationFragment;
        assertEquals(View.GONE, fragment.reactionsTrayView.getVisibility());
        // Idling the main looper by 300 ms runs work posted within that window, after which the
        // tray must be visible.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, fragment.reactionsTrayView.getVisibility());
        // Child 0 of the tray is the entry the peer is then expected to receive,
        // TRAY_REACTIONS[0].
        fragment.reactionsTrayView.getChildAt(0).performClick();
        Relay.awaitReceived(alice, () -> received(alice, ConversationFragment.TRAY_REACTIONS[0]));
        // Element 0 of a received reaction record is the id of the message reacted to.
        assertEquals(id, alice.reactions.get(0)[0]);

        // The peer reacts with a heart to the same message, so the row's reaction summary should
        // come to contain the heart with a count of 1.
        alice.react(Relay.ME, id, "\u2764");
        // A one-element array lets the lambda hand the looked-up view back out, since locals
        // captured by a lambda must be effectively final.
        TextView[] reactions = new TextView[1];
        // The row view is rebuilt on every poll because a view built earlier would not reflect
        // later adapter data.
        Relay.await(() -> (reactions[0] = messages.getAdapter().getView(0, null, messages).findViewById(R.id.message_reactions)).getText().toString().contains("\u2764 1"));
        reactions[0].performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is looked up by the tag "reactions", under which the summary tap shows it.
        ReactionsBottomSheet sheet = (ReactionsBottomSheet) chat.getSupportFragmentManager().findFragmentByTag("reactions");
        // Three pages: All, plus one per distinct reaction (the tray one and the heart). The All
        // title counts the 2 reactions in total.
        assertEquals(3, sheet.pager.getAdapter().getCount());
        assertEquals("All 2", sheet.pager.getAdapter().getPageTitle(0).toString());

        // findViewById on the pager yields the first matching list, taken here as the All page.
        RecyclerView all = (RecyclerView) sheet.pager.findViewById(R.id.reactions_bottom_sheet_tab_recycler_view);
        // A RecyclerView binds no child views until it is laid out, so this explicit 480x800
        // measure and layout is what makes getChildCount meaningful.
        all.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 480, 800);
        assertEquals(2, all.getChildCount());
        View mine = all.getChildAt(0);
        // Row 0 is the user's own reaction and carries the badge; row 1, the peer's heart, has
        // none and shows a count of 1.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.reaction_badge).getVisibility());
        assertEquals(View.GONE, all.getChildAt(1).findViewById(R.id.reaction_badge).getVisibility());
        assertEquals("1", ((TextView) all.getChildAt(1).findViewById(R.id.reaction_count)).getText().toString());

        // Tapping one's own row withdraws it, and the peer receives the withdrawal as an empty
        // reaction text.
        mine.performClick();
        Relay.awaitReceived(alice, () -> received(alice, ""));
        // With the tray reaction gone, only All and the heart remain, so the pager drops to 2
        // pages.
        assertEquals(2, sheet.pager.getAdapter().getCount());
    }

    @Test
    public void tabsCountEachReactionAndMarkOnlyTheOnesYouAreAmong() {
        ReactionStore store = (ReactionStore) graph.reactionStoreProvider.get();
        ContactManager contacts = (ContactManager) graph.contactManagerProvider.get();
        ((app.activity.ReactionsCache) graph.reactionsCacheProvider.get()).ensureLoaded();
        // A received message with id m1. Its info.chatItem is the chat key the reactions below are
        // stored under.
        MessageData message = new MessageData(new MessageInfo(ContactManager.jidOf("15550000002"), false, "m1"), "Hi", 1L, MessageData.STATE_RECEIVED);
        // Each sender holds one reaction: the third user's later B replaces its A. A therefore
        // ends with ME alone, and B with the sender and the third user.
        store.set(message.info.chatItem, "m1", "15550000003", "A");
        store.set(message.info.chatItem, "m1", Relay.ME, "A");
        store.set(message.info.chatItem, "m1", "15550000002", "B");
        store.set(message.info.chatItem, "m1", "15550000003", "B");

        ReactionTabs tabs = store.tabs(message, contacts);
        List<ReactionItem> all = tabs.allTab.items;
        // Traced: A has count 1 and isMine because ME is among its reactors; B has count 2 and is
        // not the user's; the All tab counts 3 reactors.
        assertEquals(2, all.size());
        assertEquals(1, all.get(0).count);
        assertTrue(all.get(0).isMine);
        assertEquals(2, all.get(1).count);
        assertFalse(all.get(1).isMine);
        assertEquals(3, tabs.allTab.count());
        // Tab 1 is B, matching the summary order. The summary gives each key, a space and its
        // count, with two spaces between entries.
        assertEquals("B", tabs.tabs.get(1).key);
        assertEquals("A 1  B 2", store.summary(message));

        // An empty string removes ME's reaction. A is left with no reactors and disappears, so
        // only the B tab remains.
        store.set(message.info.chatItem, "m1", Relay.ME, "");
        assertEquals(1, store.tabs(message, contacts).tabs.size());
    }
}
