/*
 * Drives forwarding and sharing through the contact picker, with other users played over the
 * relay. startHome saves three contacts in the app's contact manager and opens home. Bob and then
 * Alice write to the user, and the user sends to Bob through the app's message sender. The tests
 * reach the picker from a message's forward menu, from a share intent or directly; rows reads each
 * list row's text, and tap clicks a row by that text. publishOtherContacts must run before
 * openPicker wherever the contacts-without-chat section is expected. The last test builds
 * ForwardContactsLoader by hand and runs it on the test thread.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.activity.AbExperiments;
import app.activity.AbProps;
import app.activity.BotStore;
import app.activity.BroadcastListStore;
import app.activity.ChatRecord;
import app.activity.ContactCache;
import app.activity.ContactItem;
import app.activity.ContactManager;
import app.activity.ForwardContactsLoader;
import app.activity.ForwardResult;
import app.activity.GroupInfo;
import app.activity.JidResolver;
import app.activity.ListState;
import app.activity.LocaleHelper;
import app.activity.NotificationData;
import app.activity.ReactionsCache;
import app.activity.SectionHeader;
import app.activity.SectionItem;
import app.activity.SortOrder;
import app.activity.GeneratedComponentManager;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import com.syrinex.contact.picker.ContactPicker;
import com.syrinex.contact.picker.ContactPickerFragment;
import com.syrinex.yo.shp;
import com.syrinex.yo.yo;
import relay.RelayPeer;

/** Forwarding a message and sharing text into the app through the contact picker, with other users on the relay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForwardTest {
    private static final String ALICE = "15550000002";
    private static final String BOB = "15550000003";
    private Relay relay;
    private Application app;
    private HomeActivity home;
    private ContactManager contacts;

    /** Alice and Bob wrote to the user, the user wrote to Bob (frequently contacted), Carol is a contact without a chat. */
    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        // The application exposes its dependency graph, and its providers hand out the app's own
        // singletons, so the tests change the same objects the screens read.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) app).generatedComponent();
        contacts = (ContactManager) graph.contactManagerProvider.get();
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        contacts.saveContact(ContactManager.jidOf(BOB), "Bob", false);
        contacts.saveContact(ContactManager.jidOf("15550000004"), "Carol", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        relay.peer(BOB).send(Relay.ME, "Yo");
        // A short pause keeps Bob's and Alice's messages from sharing a timestamp.
        Thread.sleep(5);
        relay.peer(ALICE).send(Relay.ME, "Hello");
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 2);
        ((MessageSender) graph.messageSenderProvider.get()).send(ContactManager.jidOf(BOB), "Hey Bob");
        // Lets the main looper finish what the send posted before any test starts.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** The server publishes experiment 3762 (contacts without a chat are listed); the app fetches it at its next start. */
    private void publishOtherContacts() throws Exception {
        // Stores the flag on the relay's server only; the app has nothing until its next start
        // fetches it.
        relay.server.publishFlag(3762, 1);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // An empty task on the NETWORK executor returns once the fetch queued there before it has
        // had its turn.
        MessageSender.NETWORK.submit(() -> { }).get();
    }

    private static List<String> rows(ContactPicker picker) {
        ListView list = picker.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Headers and contacts both come back as TextViews, so section titles and names land
            // in one list.
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    private static ContactPicker openPicker(Intent intent) throws Exception {
        ContactPicker picker = Robolectric.buildActivity(ContactPicker.class, intent).setup().get();
        // The picker loads its rows in the background, so this waits for the first ones.
        Relay.await(() -> !rows(picker).isEmpty());
        return picker;
    }

    private static void tap(ContactPicker picker, String name) {
        ListView list = picker.findViewById(android.R.id.list);
        // A name that is not shown gives -1, and the click fails; a picked row reads "✓ name", so
        // it cannot be found by its plain name.
        int position = rows(picker).indexOf(name);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void longPressForwardListsSectionsNarrowsAndSendsToTwoPickedChats() throws Exception {
        publishOtherContacts();
        ListView chats = home.findViewById(android.R.id.list);
        // Chat order is not fixed, so Alice's row is found by its name.
        int alice = ((TextView) chats.getAdapter().getView(0, null, chats).findViewById(R.id.conversations_row_contact_name)).getText().equals("Alice") ? 0 : 1;
        chats.getAdapter().getView(alice, null, chats).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ListView messages = chat.findViewById(android.R.id.list);
        View message = messages.getAdapter().getView(0, null, messages);
        // Long press returns true when it is handled and shows the message menu.
        assertTrue(messages.getOnItemLongClickListener().onItemLongClick(messages, message, 0, 0));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem forward = menu.getMenu().findItem(R.id.menuitem_forward);
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(forward);

        ContactPicker picker = openPicker(Shadows.shadowOf(chat).getNextStartedActivity());
        // Three sections, each with a header string: Bob as frequently contacted, then Alice, then
        // Carol as a contact without a chat, listed because the flag was published.
        assertEquals(List.of("str087d", "Bob", "str0883", "Alice", "str087b", "Carol"), rows(picker));
        ((EditText) picker.findViewById(R.id.search_src_text)).setText("car");
        // The search filters while typing; clearing it brings back all six rows, headers included.
        Relay.await(() -> rows(picker).equals(List.of("Carol")));
        ((EditText) picker.findViewById(R.id.search_src_text)).setText("");
        Relay.await(() -> rows(picker).size() == 6);

        // Send with nothing picked does nothing: no toast, and the picker stays open.
        picker.findViewById(R.id.send).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(picker.isFinishing());
        tap(picker, "Alice");
        tap(picker, "Carol");
        assertTrue(rows(picker).contains("\u2713 Alice"));
        picker.findViewById(R.id.send).performClick();
        // The toast counts the picked chats, and a successful send closes the picker.
        assertEquals("Sent to 2 chats", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
        RelayPeer alicePeer = relay.peer(ALICE);
        RelayPeer carolPeer = relay.peer("15550000004");
        // The forwarded text is Alice's own "Hello", so she gets it back; Carol gets it with no
        // chat before.
        Relay.awaitReceived(alicePeer, () -> received(alicePeer, "Hello"));
        Relay.awaitReceived(carolPeer, () -> received(carolPeer, "Hello"));
    }

    @Test
    public void sharedTextFromAnotherAppGoesToThePickedChat() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this");
        // The manifest routes plain-text shares to the contact picker.
        assertEquals(ContactPicker.class.getName(), app.getPackageManager().queryIntentActivities(share, 0).get(0).activityInfo.name);
        ContactPicker picker = openPicker(share);
        // With nothing published, contacts without a chat stay out.
        assertFalse(rows(picker).contains("Carol"));
        // A contact sync renames Alice while the picker is open: its row follows.
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alicia", false);
        // A save made while the picker is open reaches its rows without reopening it.
        Relay.await(() -> rows(picker).contains("Alicia"));
        tap(picker, "Alicia");
        picker.findViewById(R.id.send).performClick();
        assertEquals("Sent to 1 chat", ShadowToast.getTextOfLatestToast());
        RelayPeer alice = relay.peer(ALICE);
        Relay.awaitReceived(alice, () -> received(alice, "Look at this"));
    }

    @Test
    public void hiddenChatsAndHiddenSectionsAreLeftOutOfTheLoaderRows() throws Exception {
        publishOtherContacts();
        // The locked list is stored as a bracketed list of numbers; the private static loader is
        // called through reflection so the app rereads it.
        shp.setStringPriv("hidech_lockedlist", "[" + ALICE + "]");
        Method load = yo.class.getDeclaredMethod("loadLockedChats");
        load.setAccessible(true);
        load.invoke(null);
        ContactPicker picker = openPicker(new Intent(app, ContactPicker.class));
        // Alice's chat is hidden, and her section goes with it.
        assertEquals(List.of("str087d", "Bob", "str087b", "Carol"), rows(picker));

        shp.setBooleanPriv("hidech_showinforward", true);
        shp.prefs.edit().putBoolean("HiFrequently_contacted", true).commit();
        picker = openPicker(new Intent(app, ContactPicker.class));
        // The hidden chat shows again; the frequent section and the other contacts give way to the hint at the top.
        assertEquals(List.of("str0a8b", "str0a91", "Alice"), rows(picker));
    }

    @Test
    public void pickingPastTheForwardLimitIsRefusedUnlessTheModRaisesIt() throws Exception {
        publishOtherContacts();
        // Saves Friends 5 to 8, so more than the limit's worth of contacts can be picked.
        for (int i = 5; i < 9; i++) {
            contacts.saveContact(ContactManager.jidOf("1555000000" + i), "Friend " + i, false);
        }
        ContactPicker picker = openPicker(new Intent(app, ContactPicker.class));
        Relay.await(() -> rows(picker).contains("Friend 7"));
        for (String name : List.of("Alice", "Bob", "Carol", "Friend 5", "Friend 6", "Friend 7")) {
            tap(picker, name);
        }
        // The sixth tap is refused with a toast carrying the limit, 5, and Friend 7 stays
        // unpicked.
        assertEquals("plurals0192 5", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(picker).contains("Friend 7"));
        // With fwd_lim_incr on, the same tap is now allowed.
        shp.setBooleanPriv("fwd_lim_incr", true);
        tap(picker, "Friend 7");
        assertTrue(rows(picker).contains("\u2713 Friend 7"));
    }

    /**
     * In suggestion mode with a selection: a recent contact that is not a group is judged without a
     * group cast, a contact listed without a chat does not hide a favorite without one, and the rows
     * built before the favorites show first.
     */
    @Test
    public void recentContactsAndFavoritesWithoutChatsAreListedAndTheInterimRowsShowFirst() throws Exception {
        publishOtherContacts();
        ContactPicker picker = openPicker(new Intent(app, ContactPicker.class));
        ContactPickerFragment fragment = (ContactPickerFragment) picker.getSupportFragmentManager().getFragments().get(0);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) app).generatedComponent();
        BotStore botStore = (BotStore) graph.botStoreProvider.get();
        AbProps abProps = (AbProps) graph.abPropsProvider.get();
        NotificationData erin = botStore.getContact(ContactManager.jidOf("15550000005"));
        // Gives Erin a chat record, and the next lines mark Dave as not a contact.
        erin.chatRecord = new ChatRecord(99, 1);
        NotificationData dave = botStore.getContact(ContactManager.jidOf("15550000006"));
        dave.isContact = false;
        NotificationData carol = botStore.getContact(ContactManager.jidOf("15550000004"));
        // Every argument is positional and must match the constructor; Carol, Erin and Dave go
        // into three separate list inputs in that order.
        ForwardContactsLoader loader = new ForwardContactsLoader((ContactCache) graph.contactCacheProvider.get(), (ReactionsCache) graph.reactionsCacheProvider.get(),
                botStore, null, (ListState) graph.listStateProvider.get(), fragment, null, new BroadcastListStore(), (LocaleHelper) graph.localeHelperProvider.get(),
                new SortOrder(), abProps, new JidResolver(), null, new GroupInfo(null), new AbExperiments(abProps), "", new HashSet(), List.of(0), List.of(),
                List.of(carol), List.of(erin), List.of(dave), List.of(), Set.of(ContactManager.jidOf("15550000009")), null,
                false, false, false, false, false, true, false, false, false, true, false, false, false, true, false, false, false, false);
        // doInBackground runs here on the test thread, so the rows can be checked at once.
        List rows = ((ForwardResult) loader.doInBackground(new Object[0])).rows;
        assertEquals(5, rows.size());
        // Carol comes first with no header, then a header with Erin, then a header with Dave as a
        // SectionItem.
        assertEquals(carol, ((ContactItem) rows.get(0)).contact);
        assertEquals("str087e", ((SectionHeader) rows.get(1)).title);
        assertEquals(erin, ((ContactItem) rows.get(2)).contact);
        assertEquals("str0880", ((SectionHeader) rows.get(3)).title);
        assertEquals(dave, ((SectionItem) rows.get(4)).contact);
        // Idling delivers what the loader handed the fragment; the picker shows the rows up to
        // Erin, who is shown by her number because she has no saved name.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Carol", "str087e", "15550000005"), rows(picker));
    }

    private static boolean received(RelayPeer peer, String text) {
        // Each inbox entry keeps the message text at index 2.
        return peer.inbox.stream().anyMatch(m -> m[2].equals(text));
    }
}
