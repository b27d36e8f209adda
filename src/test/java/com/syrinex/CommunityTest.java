/*
 * Exercises group administration reached from the home screen under Robolectric. Setup starts the
 * relay and the app, builds home, and takes a peer who creates a group or community containing the
 * user and one more member. openGroupInfo waits until the chat and the user's admin role have
 * reached the group store, then opens group info from the chat's menu. openCommunity continues
 * from group info to the community home. The tests cover adding picked contacts, the community's
 * member line and the dialog raised when participants are added, and deactivation confirmed only
 * by an admin. They also cover a renamed member and member-suggested groups as seen by an admin.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.DialogFragment;

import com.syrinex.community.CommunityHomeActivity;
import com.syrinex.group.GroupChatInfoActivity;
import com.syrinex.jid.GroupJid;

import app.activity.ContactManager;
import app.activity.GroupStore;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Group admin work from home: adding participants, communities, member-suggested groups. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Group id made from the creator's number and a suffix; every group command and GroupJid in
     * these tests uses it.
     */
    private static final String GID = "15550000002-1";
    private Relay relay;
    private SingletonHolder graph;
    private HomeActivity home;
    private RelayPeer alice;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        graph = Relay.graph(relay.startApp());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer("15550000002");
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** Alice's group (or community) with the user and Bob, the user admin if asked; its info opened from home. */
    private GroupChatInfoActivity openGroupInfo(boolean community, boolean admin) throws Exception {
        // Either shape starts with the creator, the user and one other member.
        if (community) {
            alice.createCommunity(GID, "Team", Relay.ME, "15550000003");
        } else {
            alice.createGroup(GID, "Team", 256, Relay.ME, "15550000003");
        }
        if (admin) {
            // Promotion goes through the relay, so the wait below also checks the admin flag.
            alice.group("promote", GID, Relay.ME);
        }
        ListView chats = home.findViewById(android.R.id.list);
        // The wait needs both the single chat row and the store's admin flag to equal the
        // requested role. Without the flag check, group info could open before a promotion lands.
        Relay.await(() -> chats.getAdapter().getCount() == 1 && store().isAdmin(new GroupJid(GID), Relay.ME) == admin);
        ConversationActivity chat = Relay.openFirstChat(home);
        // Lets posted main-thread work run before the toolbar's group-info item is looked up.
        ShadowLooper.idleMainLooper();
        assertTrue(chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.menuitem_group_info)));
        return Relay.next(chat, GroupChatInfoActivity.class);
    }

    private GroupStore store() {
        return (GroupStore) graph.groupStoreProvider.get();
    }

    /**
     * Searches by name and requires exactly one match, so an ambiguous or unknown name fails the
     * test. Clicking that row adds the contact to the selection.
     */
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
        GroupChatInfoActivity info = openGroupInfo(false, true);
        info.findViewById(R.id.group_info_add).performClick();
        ShadowLooper.idleMainLooper();
        pick(info, "Carol");
        pick(info, "Dave");
        info.findViewById(R.id.add_participants_done).performClick();
        ListView members = info.findViewById(R.id.group_info_members);
        // Five members are expected: the creator, the user, the other member and the two picked
        // contacts.
        Relay.await(() -> members.getAdapter().getCount() == 5);
        // The added line lists the numbers rather than the saved names, and the done button leaves
        // the view once the addition finishes.
        assertEquals("Added: 15550000005, 15550000006", ((TextView) info.findViewById(R.id.group_info_added)).getText().toString());
        assertEquals(null, info.findViewById(R.id.add_participants_done));
    }

    private CommunityHomeActivity openCommunity(boolean admin) throws Exception {
        GroupChatInfoActivity info = openGroupInfo(true, admin);
        info.findViewById(R.id.group_info_community).performClick();
        return Relay.next(info, CommunityHomeActivity.class);
    }

    /**
     * Waits for a fragment to appear and reads the message of the first one, which must be a
     * DialogFragment.
     */
    private static String dialogText(CommunityHomeActivity home) throws Exception {
        Relay.await(() -> !home.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().getFragments().get(0);
        return ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void communityHomeNamesUpToThreeAddedParticipants() throws Exception {
        CommunityHomeActivity community = openCommunity(false);
        // The member line lists the creator, the user and the other member, in that order.
        assertEquals("15550000002, 15550000001, 15550000003", ((TextView) community.findViewById(R.id.community_members)).getText().toString());
        alice.group("add", GID, "15550000005", "15550000006", "15550000007", "15550000008");
        // Four participants are added, but the dialog text names only the first three, after a
        // fixed prefix; the fourth is left out.
        assertEquals("str15d3 15550000005 15550000006 15550000007", dialogText(community));
    }

    /** Only an admin's confirmation runs the action: deactivating ends the community at the relay. */
    @Test
    public void onlyAnAdminsConfirmationDeactivatesTheCommunity() throws Exception {
        // The user is not an admin here, so confirming must leave the screen running.
        CommunityHomeActivity community = openCommunity(false);
        confirm(community, R.id.community_deactivate);
        assertFalse(community.isFinishing());
        alice.group("add", GID, "15550000005");
        // Four participants means the added member has reached the store, which shows it is in
        // step with the relay before the promotion.
        Relay.await(() -> store().getParticipants(new GroupJid(GID)).size() == 4);
        alice.group("promote", GID, Relay.ME);
        Relay.await(() -> store().isAdmin(new GroupJid(GID), Relay.ME));
        confirm(community, R.id.community_deactivate);
        assertTrue(community.isFinishing());
        // Deactivating empties the stored participant list.
        Relay.await(() -> store().getParticipants(new GroupJid(GID)).isEmpty());
        // Its chat, still open behind, says it is gone.
        assertEquals("community-no-longer-available", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks the button, waits for a fragment and takes the last one, so a dialog left from an
     * earlier confirm is not chosen. It then presses the positive button and idles the main
     * looper.
     */
    private static void confirm(CommunityHomeActivity community, int button) throws Exception {
        community.findViewById(button).performClick();
        Relay.await(() -> !community.getSupportFragmentManager().getFragments().isEmpty());
        DialogFragment dialog = (DialogFragment) community.getSupportFragmentManager().getFragments().get(community.getSupportFragmentManager().getFragments().size() - 1);
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRenamedMemberIsShownByNameInTheCommunitysMembers() throws Exception {
        CommunityHomeActivity community = openCommunity(false);
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000003"), "Bob", false);
        ShadowLooper.idleMainLooper();
        TextView members = community.findViewById(R.id.community_members);
        // The looper is idled on every poll so the rename can reach the text view through
        // main-thread work.
        Relay.await(() -> {
            ShadowLooper.idleMainLooper();
            return members.getText().toString().equals("15550000002, 15550000001, Bob");
        });
    }

    @Test
    public void anAdminSeesTheMembersSuggestedGroupsAndTheirChanges() throws Exception {
        CommunityHomeActivity community = openCommunity(true);
        // Suggestion rows read "group name — suggester".
        relay.peer("15550000003").suggestGroup(GID, "Hiking");
        community.findViewById(R.id.community_suggested_groups).performClick();
        com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementActivity suggested = Relay.next(community, com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManagementActivity.class);
        ListView list = suggested.findViewById(android.R.id.list);
        Relay.await(() -> {
            ShadowLooper.idleMainLooper();
            return list.getAdapter().getCount() == 1;
        });
        assertEquals("Hiking — 15550000003", list.getAdapter().getItem(0));

        // A suggestion from someone outside the community is expected to stay off the list. The
        // creator's suggestion is listed second, and adding another member adds no row.
        relay.peer("15550000005").suggestGroup(GID, "Not a member");
        alice.suggestGroup(GID, "Books");
        alice.group("add", GID, "15550000006");
        Relay.await(() -> {
            ShadowLooper.idleMainLooper();
            return list.getAdapter().getCount() == 2;
        });
        assertEquals("Books — 15550000002", list.getAdapter().getItem(1));
    }
}
