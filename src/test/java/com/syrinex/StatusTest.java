/*
 * Robolectric tests of the Updates tab, run against a relay peer saved as a named contact. Each
 * test begins on that tab with the contact's chat present and closes the relay afterwards. The
 * tests cover four things: how a contact's status is listed, how viewing it sends a read receipt
 * unless ghost mode is on, how a posted text status reaches the contact along with the toast for
 * their view, and how a status reply lands in the poster's chat. flush() is the sync point between
 * UI actions and what the peer has received.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.status.playback.StatusPlaybackActivity;
import com.syrinex.status.playback.StatusReplyActivity;
import com.syrinex.textstatuscomposer.TextStatusComposerActivity;
import com.syrinex.yo.shp;
import com.syrinex.youbasha.ui.views.IGStatusesView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.activity.ContactManager;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import app.activity.UpdatesFragment;
import relay.RelayPeer;

/** Status: the Updates tab, posting a text status, the viewer and replying. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    /**
     * One number serves both as the relay peer's address and, through ContactManager.jidOf, as the
     * contact's JID.
     */
    private static final String ALICE = "15550000002";
    private Relay relay;
    private RelayPeer alice;
    private HomeActivity home;
    private ContactManager contacts;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // The contact is saved before the home activity is built, so the lists show a name and not
        // the bare number.
        SingletonHolder graph = Relay.graph(relay.startApp());
        contacts = (ContactManager) graph.contactManagerProvider.get();
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer(ALICE);
        alice.send(Relay.ME, "Hi");
        // Switches to the Updates tab without animation; the idle after it lets the fragment
        // attach before tests look it up.
        home.pager.setCurrentItem(HomeActivity.TAB_UPDATES, false);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /**
     * Returns the first attached UpdatesFragment; get() throws if the tab's fragment is not
     * attached.
     */
    static UpdatesFragment updates(HomeActivity home) {
        return (UpdatesFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpdatesFragment).findFirst().get();
    }

    /**
     * Runs pending main-looper work, then blocks on a no-op task submitted to
     * MessageSender.NETWORK, then has the peer take in what reached it, so that sends and receipts
     * made by UI actions can be checked on the peer.
     */
    private void flush() throws Exception {
        ShadowLooper.idleMainLooper();
        MessageSender.NETWORK.submit(() -> { }).get();
        alice.receive();
    }

    /** The text style of the list's first row as drawn: bold while it holds an unseen status. */
    private static int style(ListView list) {
        // A TextView with no typeface set draws in the normal style, so null counts as
        // Typeface.NORMAL.
        Typeface shown = ((TextView) list.getAdapter().getView(0, null, list)).getTypeface();
        return shown == null ? Typeface.NORMAL : shown.getStyle();
    }

    @Test
    public void aContactsStatusIsListedAndViewingItTellsThePosterUnlessGhostModeHidesIt() throws Exception {
        // postStatus returns the status id, which the read receipt must carry.
        String first = alice.postStatus("At the beach");
        ListView list = updates(home).requireView().findViewById(android.R.id.list);
        Relay.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("Alice", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals(Typeface.BOLD, style(list));
        // Two circles in the strip: the user's own and the contact's.
        assertEquals(2, ((IGStatusesView) home.findViewById(R.id.yo_igstories_holder)).getStatusCount());

        // The click starts the viewer; its intent is kept and reused later to open the viewer
        // again.
        list.performItemClick(null, 0, 0);
        Intent viewer = Shadows.shadowOf(home).getNextStartedActivity();
        ActivityController<StatusPlaybackActivity> playback = Robolectric.buildActivity(StatusPlaybackActivity.class, viewer).setup();
        TextView shown = playback.get().findViewById(android.R.id.text2);
        assertEquals("At the beach", shown.getText().toString());
        flush();
        // The newest receipt, joined with spaces, reads as the status id, the user, then read.
        assertEquals(first + " " + Relay.ME + " read", String.join(" ", alice.receipts.get(alice.receipts.size() - 1)));
        // Once viewed, the row is no longer bold.
        assertEquals(Typeface.NORMAL, style(list));

        // Ghost mode: the next status is viewed without telling its poster.
        shp.setBooleanPriv("fmGhostMode", true);
        alice.postStatus("Sunset");
        // Waits until the store holds both the viewed status and the new one.
        Relay.await(() -> updates(home).statusStore.getStatuses(false).size() == 2);
        int receipts = alice.receipts.size();
        StatusPlaybackActivity again = Robolectric.buildActivity(StatusPlaybackActivity.class, viewer).setup().get();
        // Tapping the page moves on from the first status, already viewed, to the new one.
        again.findViewById(R.id.status_playback_page).performClick();
        assertEquals("Sunset", ((TextView) again.findViewById(android.R.id.text2)).getText().toString());
        flush();
        // No receipt reached the poster, yet the next line shows the status still marked viewed
        // locally.
        assertEquals(receipts, alice.receipts.size());
        assertTrue(updates(home).statusStore.getStatuses(false).get(1).viewed);
        // Tapping past the last status ends the viewer.
        again.findViewById(R.id.status_playback_page).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aTextStatusGoesToTheContactsAndTheirViewIsToldInAToast() throws Exception {
        // The own-status row starts the text composer; the test adds the text to that intent
        // before building it.
        updates(home).requireView().findViewById(R.id.my_status_row).performClick();
        Intent compose = Shadows.shadowOf(home).getNextStartedActivity().putExtra(Intent.EXTRA_TEXT, "Hello");
        TextStatusComposerActivity composer = Robolectric.buildActivity(TextStatusComposerActivity.class, compose).setup().get();
        ShadowLooper.idleMainLooper();
        // The cursor sits at 5, the end of the five letters of the prefilled text.
        assertEquals(5, composer.entryView.getSelectionStart());
        composer.findViewById(R.id.send).performClick();
        assertTrue(composer.isFinishing());
        flush();
        // In the peer's status records, index 2 is the text and index 0 the id used just below.
        assertEquals("Hello", alice.statuses.get(0)[2]);
        assertEquals("Hello", ((TextView) updates(home).requireView().findViewById(R.id.my_status_text)).getText().toString());

        alice.viewStatus(Relay.ME, alice.statuses.get(0)[0]);
        Relay.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins the contact's saved name with the viewed-status text.
        assertEquals("Alice viewed_your_status", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyToAStatusGoesToThePostersChatAndARenameShowsInTheViewer() throws Exception {
        alice.postStatus("New job!");
        ListView list = updates(home).requireView().findViewById(android.R.id.list);
        Relay.await(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        StatusPlaybackActivity playback = Relay.next(home, StatusPlaybackActivity.class);
        // A contact renamed shows renamed in the viewer (ActionDispatcher 25) and the list (26).
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alice B", false);
        // The viewer's title updates straight away; the list row only after the looper idles.
        assertEquals("Alice B", ((TextView) playback.findViewById(android.R.id.text1)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals("Alice B", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        playback.findViewById(R.id.status_reply).performClick();
        StatusReplyActivity reply = Relay.next(playback, StatusReplyActivity.class);
        assertEquals("New job!", ((TextView) reply.findViewById(R.id.status_reply_quoted)).getText().toString());
        ((EditText) reply.findViewById(R.id.status_reply_entry)).setText("Congrats");
        reply.findViewById(R.id.send).performClick();
        flush();
        ShadowLooper.idleMainLooper();
        // The reply arrives in the peer's inbox as a chat message, with its text at index 2.
        assertEquals("Congrats", alice.inbox.get(0)[2]);
        assertTrue(reply.isFinishing());
    }
}
