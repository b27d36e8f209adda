/*
 * Checks what Alice, played over the relay, learns of the user's reading, typing and presence
 * under the app's private hide keys. startHome saves Alice as a contact, opens home and keeps her
 * peer. exchange turns on the given keys, has Alice write, and opens the chat. It types and clears
 * the entry, closes the chat and flushes, then returns the sorted receipt kinds for that message
 * together with every chat state Alice got. Each exchange clears the keys and Alice's collected
 * receipts and states, so several calls in one test do not mix.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.yo.shp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

import app.activity.ContactManager;
import app.activity.ConversationItem;
import app.activity.GeneratedComponentManager;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Ghost mode: what the other user (played through the relay stand-in) learns of reading, typing and presence. */
@RunWith(RobolectricTestRunner.class)
public class GhostModeTest {
    private static final String ALICE = "15550000002";
    /**
     * The jid Alice gives the group she creates.
     */
    private static final String GROUP = "15550000002-1";
    private Relay relay;
    private HomeActivity home;
    private RelayPeer alice;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) relay.startApp()).generatedComponent();
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        alice = relay.peer(ALICE);
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** Waits until what the app sent so far has reached the relay, then lets Alice take it in. */
    private void flush() throws Exception {
        ShadowLooper.idleMainLooper();
        MessageSender.NETWORK.submit(() -> { }).get();
        // Pulls what reached the relay into Alice's inbox, receipts and states.
        alice.receive();
    }

    private ActivityController<ConversationActivity> openChat(String chat) {
        return Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.intentFor(home, ContactManager.jidOf(chat))).setup();
    }

    /**
     * With the private keys set as the user's choice: Alice writes in the chat (jid), the user opens it, types
     * and leaves it. Gives the receipts and states Alice got, and clears the keys.
     */
    private String exchange(String jid, String... keys) throws Exception {
        for (String key : keys) {
            shp.setBooleanPriv(key, true);
        }
        // In Alice's own chat she writes to the user; in a group she writes to the group jid.
        String id = alice.send(jid.equals(ALICE) ? Relay.ME : jid, "Hi");
        ListView chats = home.findViewById(android.R.id.list);
        // Waits until the first chat row shows this message, so a row from an earlier exchange
        // does not satisfy the wait.
        Relay.await(() -> chats.getAdapter().getCount() > 0 && ((ConversationItem) chats.getAdapter().getItem(0)).lastMessage.info.rawId.equals(id));
        ActivityController<ConversationActivity> chat = openChat(jid);
        TextView entry = chat.get().findViewById(R.id.entry);
        // Setting and then clearing the text gives the composing and paused states.
        entry.setText("typing");
        entry.setText("");
        // Closing the screen makes the app send what it sends on leaving the chat, before the
        // flush.
        chat.pause().stop().destroy();
        flush();
        TreeSet<String> got = new TreeSet<>();
        // A receipt keeps the message id at 0 and its kind at 2; a state keeps its name at 1.
        alice.receipts.stream().filter(receipt -> receipt[0].equals(id)).forEach(receipt -> got.add(receipt[2]));
        alice.states.forEach(state -> got.add(state[1]));
        // Cleared so that the next exchange collects only its own receipts and states.
        alice.receipts.clear();
        alice.states.clear();
        for (String key : keys) {
            shp.removePrivKey(key);
        }
        return got.toString();
    }

    @Test
    public void ghostModeHidesReadingAndTypingFromTheOtherUser() throws Exception {
        assertEquals("[unavailable]", exchange(ALICE, "fmGhostMode"));
        // With no key set, everything is sent: six entries.
        assertEquals("[available, composing, delivered, paused, read, unavailable]", exchange(ALICE));
    }

    @Test
    public void eachHideKeySuppressesItsOwnReceiptOrState() throws Exception {
        // Each key takes out its own entries: yoHideReceiptC delivered, yoHideComposeC composing
        // and paused, yoHideSeen available, and always_online unavailable.
        assertEquals("[available, composing, paused, read, unavailable]", exchange(ALICE, "yoHideReceiptC"));
        assertEquals("[available, delivered, read, unavailable]", exchange(ALICE, "yoHideComposeC"));
        assertEquals("[composing, delivered, paused, read, unavailable]", exchange(ALICE, "yoHideSeen"));
        assertEquals("[available, composing, delivered, paused, read]", exchange(ALICE, "always_online"));
        // A chat with settings of its own: only its read receipts are hidden.
        assertEquals("[available, composing, delivered, paused, unavailable]", exchange(ALICE, ALICE, "yoHideRead_" + ALICE));
    }

    @Test
    public void theContactsReadKeyHidesReadReceiptsToContactsAndTheGroupsKeyToGroups() throws Exception {
        assertFalse(exchange(ALICE, "yoHideReadC").contains("read"));
        // Alice makes a group with the user in it, so the same message can be tried in a group
        // chat.
        alice.createGroup(GROUP, "Team", 10, Relay.ME);
        assertTrue(exchange(GROUP, "yoHideReadC").contains("read"));
        assertTrue(exchange(ALICE, "yoHideReadG").contains("read"));
        assertFalse(exchange(GROUP, "yoHideReadG").contains("read"));
    }

    @Test
    public void blueTicksOnReplyHoldTheReadReceiptsUntilTheUserReplies() throws Exception {
        shp.setBooleanPriv("fmGhostMode", true);
        shp.setBooleanPriv("yoBlueOnReply", true);
        String first = alice.send(Relay.ME, "Are you there?");
        String second = alice.send(Relay.ME, "Hello?");
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        ActivityController<ConversationActivity> chat = openChat(ALICE);
        flush();
        // Both keys together hold back every receipt, delivered included, while the chat is open.
        assertTrue(alice.receipts.isEmpty());

        ((TextView) chat.get().findViewById(R.id.entry)).setText("Yes");
        chat.get().findViewById(R.id.send).performClick();
        flush();
        assertEquals("Yes", alice.inbox.get(0)[2]);
        TreeSet<String> read = new TreeSet<>();
        alice.receipts.forEach(receipt -> read.add(receipt[0] + " " + receipt[2]));
        // Sending the reply releases read receipts for both earlier messages, and the reply is the
        // first thing Alice receives.
        assertEquals(new TreeSet<>(Arrays.asList(first + " read", second + " read")), read);
    }

    @Test
    public void aReceivedAudioIsToldDeliveredAndPlayedAsTheModAllows() throws Exception {
        shp.setBooleanPriv("yoHideReceiptC", true);
        String id = alice.sendMedia(Relay.ME, new byte[] {1}, 2, 0, 0, new byte[0], "");
        // Gives the downloaded file, named by its id under media/Private, a 1000 ms duration so
        // the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(home.getFilesDir(), "media/Private/" + id).getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ListView messages = openChat(ALICE).get().findViewById(android.R.id.list);
        // Waits until the media is in and the play button is shown.
        Relay.await(() -> messages.getAdapter().getCount() == 1 && messages.getAdapter().getView(0, null, messages).findViewById(R.id.audio_play).getVisibility() == View.VISIBLE);
        shp.removePrivKey("yoHideReceiptC");
        shp.setBooleanPriv("yoHidePlayV3C", true);
        messages.getAdapter().getView(0, null, messages).findViewById(R.id.audio_play).performClick();
        shp.removePrivKey("yoHidePlayV3C");
        messages.getAdapter().getView(0, null, messages).findViewById(R.id.audio_play).performClick();
        flush();
        // There is no delivered because yoHideReceiptC was on when the audio arrived, and a single
        // played comes from the second tap, made after yoHidePlayV3C was removed.
        assertEquals("[played, read]", alice.receipts.stream().filter(receipt -> receipt[0].equals(id)).map(receipt -> receipt[2]).sorted().collect(java.util.stream.Collectors.toList()).toString());
    }
}
