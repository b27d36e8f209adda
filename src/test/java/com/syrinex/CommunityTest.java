package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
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

import com.syrinex.group.GroupChatInfoActivity;
import com.syrinex.jid.GroupJid;

import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.GroupStore;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Group admin work from home: adding participants, communities, member-suggested groups. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private static final String GID = "15550000002-1";
    private Relay relay;
    private SingletonHolder graph;
    private HomeActivity home;
    private RelayPeer alice;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer("15550000002");
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** Alice makes a group with the user (made admin) and Bob; the user opens its info from home. */
    private GroupChatInfoActivity openGroupInfoAsAdmin() throws Exception {
        alice.createGroup(GID, "Team", 256, Relay.ME, "15550000003");
        alice.group("promote", GID, Relay.ME);
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1 && ((GroupStore) graph.groupStoreProvider.get()).isAdmin(new GroupJid(GID), Relay.ME));
        chats.getAdapter().getView(0, null, chats).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.menuitem_group_info)));
        return Robolectric.buildActivity(GroupChatInfoActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    private static void pick(GroupChatInfoActivity info, String name) {
        ((EditText) info.findViewById(R.id.contact_picker_search)).setText(name);
        ListView picker = info.findViewById(R.id.contact_picker_list);
        assertEquals(1, picker.getAdapter().getCount());
        picker.getAdapter().getView(0, null, picker).performClick();
    }

    @Test
    public void adminAddsTwoContactsThroughThePicker() throws Exception {
        ContactManager contacts = (ContactManager) graph.contactManagerProvider.get();
        contacts.saveContact(ContactManager.jidOf("15550000005"), "Carol", false);
        contacts.saveContact(ContactManager.jidOf("15550000006"), "Dave", false);
        GroupChatInfoActivity info = openGroupInfoAsAdmin();
        info.findViewById(R.id.group_info_add).performClick();
        ShadowLooper.idleMainLooper();
        pick(info, "Carol");
        pick(info, "Dave");
        info.findViewById(R.id.add_participants_done).performClick();
        ListView members = info.findViewById(R.id.group_info_members);
        Relay.await(() -> members.getAdapter().getCount() == 5);
        assertEquals("Added: 15550000005, 15550000006", ((TextView) info.findViewById(R.id.group_info_added)).getText().toString());
        assertEquals(null, info.findViewById(R.id.add_participants_done));
    }
}
