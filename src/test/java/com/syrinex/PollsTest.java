/*
 * Runs one poll through the app. A peer sends a two-option poll, and the user votes from the chat
 * while hiding receipts. The results screen is then checked as the user changes their vote, the
 * peer votes, and the peer deletes the poll. The test creates relay itself, and stop closes it
 * afterwards. counts joins the results list's children, from index 1 on, into "option: n;" text.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.polls.PollResultsActivity;
import com.syrinex.yo.shp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.activity.ContactManager;
import relay.RelayPeer;

/** Polls: a poll from the other user in the chat, voting through the stand-in, live results. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {
    private static final String ALICE = "15550000002";
    private Relay relay;

    @After
    public void stop() {
        relay.close();
    }

    private static String counts(PollResultsActivity results) {
        StringBuilder text = new StringBuilder();
        // Starts at 1 because child 0 is not a count row.
        for (int i = 1; i < results.list.getChildCount(); i++) {
            text.append(((TextView) results.list.getChildAt(i)).getText()).append(';');
        }
        return text.toString();
    }

    @Test
    public void pollIsVotedOnAndItsResultsFollowVotesUntilDeleted() throws Exception {
        relay = new Relay();
        relay.startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Sets the ab_props flag flag_1948 before the poll arrives.
        home.getSharedPreferences("ab_props", 0).edit().putBoolean("flag_1948", true).commit();
        // The user hides delivery receipts to contacts: the poll's too.
        shp.setBooleanPriv("yoHideReceiptC", true);
        RelayPeer alice = relay.peer(ALICE);
        String poll = alice.sendPoll(Relay.ME, "Lunch?", "Pizza", "Sushi");
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1);
        // Opens the chat directly from an intent for the peer's jid instead of clicking the chat
        // list.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.intentFor(home, ContactManager.jidOf(ALICE))).setup().get();
        ListView messages = chat.findViewById(android.R.id.list);
        ShadowLooper.idleMainLooper();
        LinearLayout options = messages.getChildAt(0).findViewById(R.id.message_poll);
        assertEquals("Pizza (0)", ((Button) options.getChildAt(0)).getText().toString());
        // Votes for option 1, Sushi.
        options.getChildAt(1).performClick();
        // Each check pulls pending traffic into alice and looks for a receipt whose fields are the
        // poll id, the user's number and "1". An IOException counts as not yet received.
        Relay.await(() -> {
            try {
                alice.receive();
            } catch (java.io.IOException e) {
                return false;
            }
            return alice.receipts.stream().anyMatch(r -> r[0].equals(poll) && r[1].equals(Relay.ME) && r[2].equals("1"));
        });
        // Because receipts are hidden, alice must have received no "delivered" receipt.
        assertTrue(alice.receipts.stream().noneMatch(r -> r[2].equals("delivered")));
        ShadowLooper.idleMainLooper();
        messages.getChildAt(0).findViewById(R.id.poll_view_votes).performClick();
        Intent toResults = Shadows.shadowOf(chat).getNextStartedActivity();
        PollResultsActivity results = Robolectric.buildActivity(PollResultsActivity.class, toResults).setup().get();
        assertEquals("Pizza: 0;Sushi: 1;", counts(results));
        ((LinearLayout) messages.getChildAt(0).findViewById(R.id.message_poll)).getChildAt(0).performClick();
        assertEquals("Pizza: 1;Sushi: 0;", counts(results));
        alice.votePoll(Relay.ME, poll, 0);
        // alice's vote for option 0 arrives over the relay, so the test waits until Pizza reaches
        // 2.
        Relay.await(() -> counts(results).equals("Pizza: 2;Sushi: 0;"));
        alice.deletePoll(poll);
        Relay.await(results::isFinishing);
        // After the delete, the chat has no messages left, so its empty view shows.
        assertEquals(View.VISIBLE, messages.getEmptyView().getVisibility());
    }
}
