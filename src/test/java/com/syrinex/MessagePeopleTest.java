/*
 * Drives the app under Robolectric against a Relay. A peer sends a message so that a chat exists,
 * and the test replies to it. It then opens the message info screen for that reply and checks the
 * people list three times: after the peer receives the reply, after the peer reads it, and after
 * the peer's number is saved as a contact. startApp builds a fresh Relay and its dependency graph
 * before each test, and stopRelay closes that Relay afterwards; the graph is kept so the test can
 * reach the contact manager.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;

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

import app.activity.ContactManager;
import app.activity.SingletonHolder;
import com.syrinex.conversation.conversationrow.message.MessageDetailsActivity;
import relay.RelayPeer;

/** Message info's people: who received and who read a message, named as the contacts are. */
@RunWith(RobolectricTestRunner.class)
public class MessagePeopleTest {
    private Relay relay;
    private SingletonHolder graph;

    @Before
    public void startApp() throws Exception {
        relay = new Relay();
        graph = Relay.graph(relay.startApp());
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** The text of view id in row position of the people list, bound as the list binds it. */
    private static String rowText(RecyclerView people, int position, int id) {
        RecyclerView.Adapter adapter = people.getAdapter();
        // Creates and binds a new holder instead of reading an on-screen child, so the text is the
        // adapter's current binding even if the RecyclerView has not laid out yet. An id of 0
        // means the row's root view is itself the TextView, as it is for the header rows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(people, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        TextView view = id == 0 ? (TextView) holder.itemView : holder.itemView.findViewById(id);
        return view.getText().toString();
    }

    @Test
    public void peopleListShowsWhoReceivedThenWhoReadAndFollowsContactNames() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        alice.send(Relay.ME, "Hello");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        ConversationActivity chat = Relay.openFirstChat(home);
        ((TextView) chat.findViewById(R.id.entry)).setText("Hi Alice");
        chat.findViewById(R.id.send).performClick();
        ShadowLooper.idleMainLooper();
        ListView messages = chat.findViewById(android.R.id.list);
        // Position 1 is taken to be the sent reply, which sits after the incoming "Hello" at
        // position 0.
        messages.getOnItemLongClickListener().onItemLongClick(messages, messages.getAdapter().getView(1, null, messages), 1, 0);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuitem_message_info));
        MessageDetailsActivity info = Relay.next(chat, MessageDetailsActivity.class);
        RecyclerView people = info.findViewById(R.id.message_details_people);
        // The list is empty because the peer has not yet received the reply.
        assertEquals(0, people.getAdapter().getItemCount());

        alice.receive();
        // The list has two rows: a header and the one person under it.
        Relay.await(() -> people.getAdapter().getItemCount() == 2);
        assertEquals("Delivered to", rowText(people, 0, 0));
        assertEquals("15550000002", rowText(people, 1, R.id.person_name));

        alice.readAll();
        // The header changes in place when the peer reads the reply, rather than a second section
        // being added; the count of 2 on the next line checks this.
        Relay.await(() -> rowText(people, 0, 0).equals("Read by"));
        assertEquals(2, people.getAdapter().getItemCount());

        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000002"), "Alice", false);
        // Idling the main looper lets the contact change reach the bound list before the name is
        // read again.
        ShadowLooper.idleMainLooper();
        assertEquals("Alice", rowText(people, 1, R.id.person_name));
    }
}
