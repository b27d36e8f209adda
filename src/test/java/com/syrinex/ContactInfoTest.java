/*
 * Checks the contact info screen reached from a chat's menu. Setup starts the relay and the app,
 * saves the contact under a name before home is built, and keeps her peer. openContactInfo has her
 * send a message, then builds the chat from the intent started by clicking the single home row. It
 * then builds contact info from the intent the chat starts from its menu. The tests cover name,
 * number and about text following a rename, deleting her, blocking and the block list, a pinned
 * call shortcut, and QR code verification against her code.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syrinex.blocklist.BlockList;
import com.syrinex.chatinfo.ContactInfoActivity;
import com.syrinex.contact.picker.calling.AddCallingShortcutDialogFragment;
import com.syrinex.identity.QrCodeCamera;
import com.syrinex.identity.ScanQrCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Contact info from a chat's menu: about, block list, call shortcut, QR verification, and who follows contact changes. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoTest {
    private static final String ALICE = "15550000002";

    private Relay relay;
    private SingletonHolder graph;
    private ContactManager contacts;
    private HomeActivity home;
    private RelayPeer alice;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // The graph is taken from the started app's generated component, and the managers below
        // come from its providers.
        graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        contacts = (ContactManager) graph.contactManagerProvider.get();
        // She is saved before home is built, so rows and screens show her name instead of her
        // number.
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer(ALICE);
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    private ListView chats() {
        return home.findViewById(android.R.id.list);
    }

    /** Opens Alice's chat from home, then contact info from its menu. */
    private ContactInfoActivity openContactInfo() throws Exception {
        // Her incoming message creates the one chat row that the wait expects.
        alice.send(Relay.ME, "Hello");
        Relay.await(() -> chats().getAdapter().getCount() == 1);
        chats().getAdapter().getView(0, null, chats()).performClick();
        // The chat is built from the intent home recorded when the row was clicked.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.menuitem_contact_info)));
        return Robolectric.buildActivity(ContactInfoActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void contactInfoShowsNameNumberAndAboutAndFollowsChanges() throws Exception {
        alice.setAbout("At the gym");
        ContactInfoActivity info = openContactInfo();
        assertEquals("Alice", info.getTitle().toString());
        // Under the name, the header's status line shows her number.
        assertEquals(ALICE, info.headerRef.statusView.getText().toString());
        TextView about = info.findViewById(R.id.contact_info_about);
        // The about text arrives asynchronously, so it is polled.
        Relay.await(() -> text(about).equals("At the gym"));

        // A contact sync renames her: the open screen, its header and the chats list follow.
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alicia", false);
        // Lets posted main-thread updates run before the title, header and row are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Alicia", info.getTitle().toString());
        assertEquals("Alicia", info.headerRef.titleView.getText().toString());
        assertEquals("At the gym", text(about));
        assertEquals("Alicia", text(chats().getAdapter().getView(0, null, chats()).findViewById(R.id.conversations_row_contact_name)));
    }

    @Test
    public void deletingHerShowsHerNumberInTheChatsAndTellsTheTracker() throws Exception {
        ContactInfoActivity info = openContactInfo();
        // A fake menu item drives the delete entry, which is expected to finish the screen.
        info.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menuitem_delete_contact));
        assertTrue(info.isFinishing());
        ShadowLooper.idleMainLooper();
        // With her name removed, her chat row falls back to her number.
        assertEquals(ALICE, text(chats().getAdapter().getView(0, null, chats()).findViewById(R.id.conversations_row_contact_name)));
        app.activity.ParticipantTracker participants = (app.activity.ParticipantTracker) graph.participantTrackerProvider.get();
        // The tracker is polled until its recorded syncs include the value 30.
        Relay.await(() -> participants.syncs.contains(30));
    }

    @Test
    public void blockingStopsHerMessagesAndListsHerInTheBlockList() throws Exception {
        ContactInfoActivity info = openContactInfo();
        info.findViewById(R.id.contact_info_block).performClick();
        // The test waits on an empty task submitted to the NETWORK executor before reading the
        // button label.
        MessageSender.NETWORK.submit(() -> { }).get();
        assertEquals("Unblock", text(info.findViewById(R.id.contact_info_block)));

        ChatStore chatStore = (ChatStore) graph.chatStoreProvider.get();
        alice.send(Relay.ME, "Are you there?");
        relay.peer("15550000003").send(Relay.ME, "Hi from Bob");
        // The wait counts two chats: a new one for the second peer and hers.
        Relay.await(() -> chatStore.getChats().size() == 2);
        ShadowLooper.idleMainLooper();
        // Her chat, second in the list, still ends with "Hello", so her new message was not taken
        // while she is blocked.
        assertEquals("Hello", chatStore.getChats().get(1).lastMessage.text);

        info.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menuitem_block_list));
        // The block list is built from the intent that the screen's menu started.
        BlockList blockList = Robolectric.buildActivity(BlockList.class, Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        ListView list = blockList.findViewById(android.R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Alice", text(list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1)));
        // Deleting a blocked contact leaves her blocked.
        contacts.removeContact(ContactManager.jidOf(ALICE));
        assertEquals(1, contacts.getBlocked().size());
        // Unblocking must empty the open list once main-thread work has run.
        contacts.setBlocked(ContactManager.jidOf(ALICE), false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void addCallShortcutPinsALauncherShortcutForTheContact() throws Exception {
        // The shadow reports that pinning is supported, so confirming the dialog can pin a
        // shortcut.
        ShortcutManager shortcuts = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        Shadows.shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        ContactInfoActivity info = openContactInfo();
        info.findViewById(R.id.contact_info_add_shortcut).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is found by its "add_call_shortcut" tag, and its message is a fixed prefix
        // followed by her name.
        AddCallingShortcutDialogFragment dialog = (AddCallingShortcutDialogFragment) info.getSupportFragmentManager().findFragmentByTag("add_call_shortcut");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals("str2639 Alice", text(alert.findViewById(android.R.id.message)));
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Alice", pinned.get(0).getShortLabel().toString());
        // Launching the shortcut opens her chat, which connects a call to her.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, pinned.get(0).getIntent()).setup().get();
        // The chat starts the voice-call activity, and the current call has her as its only
        // participant.
        assertEquals(com.syrinex.voipcalling.VoipActivityV2.class.getName(), Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(ContactManager.jidOf(ALICE)), ((app.activity.CallManager) graph.callManagerProvider.get()).currentCall.participants);

        // Without user_jid the dialog is refused.
        AddCallingShortcutDialogFragment bare = new AddCallingShortcutDialogFragment();
        bare.setArguments(new Bundle());
        // Showing the dialog with an empty arguments bundle throws NullPointerException.
        assertThrows(NullPointerException.class, () -> bare.showNow(info.getSupportFragmentManager(), "bare"));
    }

    @Test
    public void scanningTheContactsOwnCodeVerifiesAndAnotherDoesNotMatch() throws Exception {
        ContactInfoActivity info = openContactInfo();
        info.findViewById(R.id.contact_info_encryption).performClick();
        // The encryption row starts the scan screen, which is titled with her name.
        ScanQrCodeActivity scan = Robolectric.buildActivity(ScanQrCodeActivity.class, Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("Alice", scan.getTitle().toString());
        TextView result = scan.findViewById(R.id.scan_qr_result);
        // pointAt sets the code the next scan reads, and codeFor builds it from a contact number
        // and the user's number. Her pair gives "You verified", while a pair built from another
        // number gives "does not match".
        QrCodeCamera.pointAt(ScanQrCodeActivity.codeFor(ALICE, Relay.ME));
        scan.findViewById(R.id.scan_qr_code).performClick();
        assertTrue(text(result).startsWith("You verified"));
        QrCodeCamera.pointAt(ScanQrCodeActivity.codeFor("15550000003", Relay.ME));
        scan.findViewById(R.id.scan_qr_code).performClick();
        assertTrue(text(result).contains("does not match"));
    }
}
