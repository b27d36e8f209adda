/*
 * Drives the group features end to end through a Relay test double: a creator peer makes a group
 * that includes the user (Relay.ME) and BOB, and the test opens it from the home chat list. From
 * there the tests check the chat, the group info screen, the trackers, admin handover, join
 * requests and the permissions screen while the creator sends membership changes. Relay sends its
 * events asynchronously, so each check that follows one waits with Relay.await until the adapters
 * or stores catch up. The helpers run in a fixed chain: openGroupChat, then openGroupInfo, then
 * openPermissions. Each builds its screen from the intent the previous screen started.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import com.syrinex.group.GroupAdminPickerActivity;
import com.syrinex.group.GroupChatInfoActivity;
import com.syrinex.group.GroupPermissionsActivity;
import com.syrinex.jid.GroupJid;

import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.GroupStore;
import app.activity.MessageData;
import app.activity.ParticipantTracker;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Groups from home: a group another user made, its info, join requests and permissions. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    /**
     * Group id shared by every test; passed to createGroup and to every later group command.
     */
    private static final String GID = "15550000002-1";
    /**
     * BOB is the third member; the user is Relay.ME and the creator is the alice peer.
     */
    private static final String BOB = "15550000003";
    private Relay relay;
    /**
     * App component graph of the started application; tests read stores and trackers from its
     * providers to check state the screens don't show.
     */
    private SingletonHolder graph;
    private HomeActivity home;
    /**
     * Peer for the group's creator; at first it is the only admin, as the admins line shows.
     */
    private RelayPeer alice;

    /**
     * Runs before each test, so each test gets a fresh relay, app graph and home screen.
     */
    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer("15550000002");
    }

    @After
    public void stopRelay() {
        // Closes the relay opened in startHome, once per test.
        relay.close();
    }

    /**
     * Home's conversations list; its adapter count is how the tests tell that the group reached
     * home.
     */
    private ListView chats() {
        return home.findViewById(android.R.id.list);
    }

    /**
     * Casts without a check, so it throws ClassCastException for any view that isn't a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Alice makes a group with the user and Bob (room for limit members); the user opens its chat from home. */
    private ConversationActivity openGroupChat(int limit) throws Exception {
        // Besides the creator, the members are the user and BOB, so the info screen later counts
        // three members.
        alice.createGroup(GID, "Team", limit, Relay.ME, BOB);
        // Waits until the group is home's only chat, so row 0 is the group.
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        assertEquals("Team", text(chats().getAdapter().getView(0, null, chats()).findViewById(R.id.conversations_row_contact_name)));
        // The click starts the chat; its intent is taken from the home shadow to build the
        // ConversationActivity.
        chats().getAdapter().getView(0, null, chats()).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs the queued main-thread work so the chat's content is in place before callers read
        // its list.
        ShadowLooper.idleMainLooper();
        return chat;
    }

    private GroupChatInfoActivity openGroupInfo(ConversationActivity chat) {
        // The info item must be handled, or getNextStartedActivity below would give null.
        assertTrue(chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.menuitem_group_info)));
        return Robolectric.buildActivity(GroupChatInfoActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    private static ListView members(GroupChatInfoActivity info) {
        return info.findViewById(R.id.group_info_members);
    }

    @Test
    public void groupChatWorksAndGroupInfoFollowsMemberChanges() throws Exception {
        // A limit of 256 leaves plenty of room; the permissions tests use small limits to reach
        // the full-group case.
        ConversationActivity chat = openGroupChat(256);
        ListView messages = chat.findViewById(android.R.id.list);
        ((TextView) chat.findViewById(R.id.entry)).setText("Hello team");
        chat.findViewById(R.id.send).performClick();
        RelayPeer bob = relay.peer(BOB);
        // Each inbox entry is an array whose index 1 holds the group id and index 2 the text.
        Relay.awaitReceived(bob, () -> !bob.inbox.isEmpty());
        assertEquals(GID, bob.inbox.get(0)[1]);
        assertEquals("Hello team", bob.inbox.get(0)[2]);
        // The count before BOB's reply; after the wait his message is the one row at index shown.
        int shown = messages.getAdapter().getCount();
        bob.send(GID, "Hi all");
        Relay.await(() -> messages.getAdapter().getCount() == shown + 1);
        // Replying privately to Bob's message opens his chat.
        messages.getOnItemLongClickListener().onItemLongClick(messages, messages.getAdapter().getView(shown, null, messages), shown, 0);
        // The long-press opens a popup, and the test runs its reply-privately item directly.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menuitem_reply_privately, 0);
        assertEquals(BOB, Shadows.shadowOf(chat).getNextStartedActivity().getStringExtra("jid"));

        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf(BOB), "Bob", false);
        GroupChatInfoActivity info = openGroupInfo(chat);
        assertEquals("Team", info.getTitle().toString());
        // Three rows: the creator, the user and BOB.
        assertEquals(3, members(info).getAdapter().getCount());
        assertEquals("Admins: 15550000002", text(info.findViewById(R.id.group_info_admins)));
        // Each member's name and message count, the count at the row's end; the user's own is counted too.
        View bobRow = members(info).getAdapter().getView(2, null, members(info));
        // Child 0 of a member row holds the name.
        assertEquals("Bob", text(((android.view.ViewGroup) bobRow).getChildAt(0)));
        // BOB has sent one message, Hi all.
        assertEquals("1", text(bobRow.findViewById(R.id.counter)));
        // Row 1 counts the user's own Hello team.
        assertEquals("1", text(members(info).getAdapter().getView(1, null, members(info)).findViewById(R.id.counter)));
        // The row is measured at an exact width of 480 and laid out, so a counter pinned to the
        // row's end has its right edge at 480.
        bobRow.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bobRow.layout(0, 0, 480, bobRow.getMeasuredHeight());
        assertEquals(480, bobRow.findViewById(R.id.counter).getRight());
        // The history control stays disabled while the user isn't an admin; it turns on after the
        // promotion below.
        assertFalse(info.findViewById(R.id.group_info_history).isEnabled());
        // A non-admin gets no requests row at all, so findViewById returns null.
        assertEquals(null, info.findViewById(R.id.group_info_requests));

        // The new number raises the member count from 3 to 4.
        alice.group("add", GID, "15550000004");
        Relay.await(() -> members(info).getAdapter().getCount() == 4);
        alice.group("promote", GID, Relay.ME);
        // Once promoted, the user's number joins the creator's in the admins line, and the history
        // control then turns on.
        Relay.await(() -> text(info.findViewById(R.id.group_info_admins)).equals("Admins: 15550000001, 15550000002"));
        Relay.await(() -> info.findViewById(R.id.group_info_history).isEnabled());
        // Removal and demotion are sent one after the other. The single wait below checks both
        // results: 4 members minus BOB gives 3, and the admins line is back to the creator alone.
        alice.group("remove", GID, BOB);
        alice.group("demote", GID, Relay.ME);
        Relay.await(() -> members(info).getAdapter().getCount() == 3 && text(info.findViewById(R.id.group_info_admins)).equals("Admins: 15550000002"));
        Relay.await(() -> !info.findViewById(R.id.group_info_history).isEnabled());
    }

    @Test
    public void trackersFollowTheGroups() throws Exception {
        ConversationActivity chat = openGroupChat(256);
        GroupChatInfoActivity info = openGroupInfo(chat);
        // The tracker comes from the app graph: syncs holds the integer codes of the syncs asked
        // for, and staleParticipants holds the jids marked stale.
        ParticipantTracker participants = (ParticipantTracker) graph.participantTrackerProvider.get();
        // Just opening the chat and its info records sync 29 and marks the group stale.
        Relay.await(() -> participants.syncs.contains(29) && participants.staleParticipants.contains(new GroupJid(GID)));
        // The membership messages of the group's chat: the second of those added goes stale; a removal asks a leave sync (32).
        alice.group("add", GID, "15550000004", "15550000005");
        // The 3 members plus the 2 added give 5; the creator is still the only admin, and the
        // group isn't deleted.
        Relay.await(() -> info.tracker.participants != null && info.tracker.participants.size() == 5 && info.tracker.admins.size() == 1);
        assertFalse(info.tracker.deleted);
        // Bob leaving asks for a participant sync of him, and he is tracked no more.
        alice.group("remove", GID, BOB);
        Relay.await(() -> participants.syncs.contains(30) && participants.chats.isEmpty());
        // These come from the same removal as the wait above, but in a separate wait, so the two
        // sets of effects may land in either order.
        Relay.await(() -> participants.staleParticipants.contains(new GroupJid("15550000005")) && participants.syncs.contains(32));
        ListView messages = chat.findViewById(android.R.id.list);
        // The chat's last row is the membership message that the removal adds.
        assertEquals("Removed: " + BOB, ((MessageData) messages.getAdapter().getItem(messages.getAdapter().getCount() - 1)).text);
        alice.group("delete", GID);
        // Deleting the group sets the info tracker's deleted flag and empties the member list.
        Relay.await(() -> info.tracker.deleted && members(info).getAdapter().getCount() == 0);
    }

    @Test
    public void leftTheLastAdminTheUserPicksAnotherFromTheChat() throws Exception {
        ConversationActivity chat = openGroupChat(256);
        // Drains any result request the chat made while opening, so the next one seen is the admin
        // picker.
        Shadows.shadowOf(chat).getNextStartedActivityForResult();
        // Promoting the user and then removing the creator leaves the user as the only admin,
        // which makes the chat start the picker.
        alice.group("promote", GID, Relay.ME);
        alice.group("remove", GID, "15550000002");
        Relay.await(() -> Shadows.shadowOf(chat).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(chat).getNextStartedActivityForResult();
        // 42 is the request code under which the chat starts the picker; the result is returned
        // under it below.
        assertEquals(42, picker.requestCode);
        GroupAdminPickerActivity screen = Robolectric.buildActivity(GroupAdminPickerActivity.class, picker.intent).setup().get();
        ListView members = screen.findViewById(android.R.id.list);
        // Only BOB is offered: the creator is gone and the user is the one picking.
        assertEquals(1, members.getAdapter().getCount());
        members.performItemClick(null, 0, 0);
        // Picking the only row finishes the picker and stores BOB as an admin in GroupStore.
        Relay.await(() -> screen.isFinishing() && ((GroupStore) graph.groupStoreProvider.get()).isAdmin(new GroupJid(GID), BOB));
        // Its result binds the chat's rows again (44).
        ListView messages = chat.findViewById(android.R.id.list);
        // Laying out first clears any pending layout request, so isLayoutRequested below can only
        // come from handling the result.
        messages.layout(0, 0, 480, 800);
        // Returns the picker's result code with no data intent.
        Shadows.shadowOf(chat).receiveResult(picker.intent, Shadows.shadowOf(screen).getResultCode(), null);
        assertTrue(messages.isLayoutRequested());
    }

    /** Alice makes the user an admin of a group with room for limit members; Carol and Dave ask to join. */
    private GroupChatInfoActivity adminWithRequests(int limit) throws Exception {
        ConversationActivity chat = openGroupChat(limit);
        alice.group("promote", GID, Relay.ME);
        // The requests are sent only after the user's admin status is stored, so the info screen
        // opened below has the requests row.
        Relay.await(() -> ((GroupStore) graph.groupStoreProvider.get()).isAdmin(new GroupJid(GID), Relay.ME));
        // Two different peers ask to join; row 0 of the requests list is the first to ask.
        relay.peer("15550000005").group("request", GID);
        relay.peer("15550000006").group("request", GID);
        GroupChatInfoActivity info = openGroupInfo(chat);
        assertNotNull(info.findViewById(R.id.group_info_requests));
        return info;
    }

    @Test
    public void adminApprovesOneJoinRequestAndRejectsAnother() throws Exception {
        GroupChatInfoActivity info = adminWithRequests(256);
        // Tapping the requests row shows the list, which fills asynchronously with both requests.
        info.findViewById(R.id.group_info_requests).performClick();
        ListView requests = info.findViewById(R.id.group_requests_list);
        Relay.await(() -> requests.getAdapter().getCount() == 2);
        // Each action rewrites its row's name with the outcome instead of removing the row, so row
        // 1 is still the second request.
        requests.getAdapter().getView(0, null, requests).findViewById(R.id.group_request_approve).performClick();
        assertEquals("15550000005 · approved", text(requests.getAdapter().getView(0, null, requests).findViewById(R.id.group_request_name)));
        requests.getAdapter().getView(1, null, requests).findViewById(R.id.group_request_reject).performClick();
        assertEquals("15550000006 · rejected", text(requests.getAdapter().getView(1, null, requests).findViewById(R.id.group_request_name)));
        // Only the approved requester joins: 3 plus 1 gives 4, and the new member is the last row,
        // index 3.
        Relay.await(() -> members(info).getAdapter().getCount() == 4);
        assertEquals("15550000005", text(((android.view.ViewGroup) members(info).getAdapter().getView(3, null, members(info))).getChildAt(0)));
        // The protocol client has no pending requests left for the group once both are handled.
        assertTrue(((app.activity.ProtocolClient) graph.protocolClientProvider.get()).fetchRequests(GID).isEmpty());
    }

    /**
     * Dialog fragments are added asynchronously, so this waits until one with the tag exists
     * before casting it.
     */
    private static DialogFragment awaitDialog(GroupPermissionsActivity screen, String tag) throws Exception {
        Relay.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The permissions screen is built from the intent the info screen starts when its permissions
     * row is clicked.
     */
    private GroupPermissionsActivity openPermissions(GroupChatInfoActivity info) {
        info.findViewById(R.id.group_info_permissions).performClick();
        return Robolectric.buildActivity(GroupPermissionsActivity.class, Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
    }

    @Test
    public void permissionsDescribeTheChoiceAndApprovingAllChecksTheRoomLeft() throws Exception {
        // A limit of 4 with 3 members leaves one free place for the two pending requests.
        GroupPermissionsActivity permissions = openPermissions(adminWithRequests(4));
        TextView description = permissions.findViewById(R.id.list_item_description);
        ((CheckBox) permissions.findViewById(R.id.group_permission_send)).setChecked(true);
        ((CheckBox) permissions.findViewById(R.id.group_permission_approval)).setChecked(true);
        // The checked permissions are joined with "and" into the description.
        assertEquals("Send messages and Approve new members", description.getText().toString());
        assertEquals(1, description.getMaxLines());

        ((CheckBox) permissions.findViewById(R.id.group_permission_approval)).setChecked(false);
        assertEquals("Send messages", description.getText().toString());
        // Unchecking approval while requests are pending asks whether to approve them all.
        DialogFragment confirm = awaitDialog(permissions, "group_join_request_approve_all_pending_requests");
        ((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming checks the room left: 4 minus 3 members is 1, fewer than the 2 pending, so a
        // too-full dialog carries both numbers instead of approving.
        DialogFragment tooFull = awaitDialog(permissions, "group_join_request_group_too_full");
        assertEquals(1, tooFull.requireArguments().getInt("remaining_capacity"));
        assertEquals(2, tooFull.requireArguments().getInt("pending_request_count"));
    }

    @Test
    public void approvingAllWithRoomMakesEveryRequesterAMember() throws Exception {
        // A limit of 5 gives 2 free places for the 2 requests.
        GroupChatInfoActivity info = adminWithRequests(5);
        GroupPermissionsActivity permissions = openPermissions(info);
        ((CheckBox) permissions.findViewById(R.id.group_permission_approval)).setChecked(true);
        ((CheckBox) permissions.findViewById(R.id.group_permission_approval)).setChecked(false);
        // Approval is first checked and then unchecked, since it is the unchecking that asks to
        // approve all.
        DialogFragment confirm = awaitDialog(permissions, "group_join_request_approve_all_pending_requests");
        ((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both requesters join: 3 plus 2 gives 5 members, and no too-full dialog is shown.
        Relay.await(() -> members(info).getAdapter().getCount() == 5);
        assertEquals(null, permissions.getSupportFragmentManager().findFragmentByTag("group_join_request_group_too_full"));
    }
}
