/*
 * Drives channel-post comments end to end under Robolectric. Setup starts the relay and the app,
 * has one peer create a channel with a post and a second peer follow it, and follows the channel
 * locally as well before home is built. The first test opens the channel screen and waits for a
 * follower's comment to reach the stored comment list and the post row. It then opens the comments
 * sheet from that row, sends a reply that the owner receives, and checks that sending stops once
 * the owner turns commenting off. The second test sends comments before their post is stored and
 * waits for the post to be fetched and counted against them.
 */
package com.syrinex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.syrinex.conversation.CommentsBottomSheet;
import com.syrinex.newsletter.ChannelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.activity.ChannelStore;
import app.activity.MessageInfo;
import app.activity.MessageWriter;
import app.activity.NewsletterJid;
import app.activity.SingletonHolder;
import relay.RelayPeer;

/** Channel post comments from home, with the channel's owner and a follower on the relay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Every field is rebuilt in start before each test, and the relay is closed after each one in
     * stop.
     */
    private Relay relay;
    private RelayPeer alice;
    private RelayPeer bob;
    private MessageWriter writer;
    /**
     * Wraps the id returned by createChannel; its user part addresses every channel command and
     * the screen's "jid" extra.
     */
    private NewsletterJid channel;

    @Before
    public void start() throws Exception {
        relay = new Relay();
        SingletonHolder graph = Relay.graph(relay.startApp());
        // Taken from the app's graph so that comments() can read stored comments directly instead
        // of through a screen.
        writer = (MessageWriter) graph.messageWriterProvider.get();
        alice = relay.peer("15550000002");
        bob = relay.peer("15550000003");
        channel = new NewsletterJid(alice.createChannel("Alice daily", ""));
        // The tests refer to this first post as "post-1" in every comment command and in
        // comments().
        alice.channel("post", channel.user, "text", "Good morning");
        bob.channel("follow", channel.user);
        ((ChannelStore) graph.channelStoreProvider.get()).follow(channel, true);
        // Home is built last, after the relay follow and the local follow are both in place.
        Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void stop() {
        relay.close();
    }

    /**
     * Counts stored comments on "post-1". Comments arrive asynchronously, so callers poll this
     * through Relay.await rather than reading it once.
     */
    private int comments() {
        return writer.messages.getComments(channel, "post-1").size();
    }

    @Test
    public void aFollowersCommentIsCountedOnThePostListedInTheSheetAndTheUserCommentsWhileTheChannelAllows() throws Exception {
        ActivityController<ChannelActivity> controller = Robolectric.buildActivity(ChannelActivity.class, new Intent().putExtra("jid", channel.user)).setup();
        ChannelActivity screen = controller.get();
        Relay.await(() -> screen.posts.getCount() == 1);
        bob.channel("comment", channel.user, "post", "post-1", "text", "Nice");
        Relay.await(() -> comments() == 1);
        // The screen is paused and resumed before the row is expected to carry the count, joined
        // to the post text by a newline.
        controller.pause().resume();
        Relay.await(() -> "Good morning\n1 comment".equals(screen.posts.getItem(0)));

        ((ListView) screen.findViewById(R.id.channel_posts)).performItemClick(null, 0, 0);
        Relay.await(() -> screen.getSupportFragmentManager().findFragmentByTag("comments") != null);
        CommentsBottomSheet sheet = (CommentsBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("comments");
        ListView list = sheet.requireView().findViewById(R.id.comments_list);
        // Comment rows read "sender: text".
        assertEquals("15550000003: Nice", list.getAdapter().getItem(0));
        View send = sheet.requireView().findViewById(R.id.comment_send);
        // The test waits for the send button to show before typing, while the channel still allows
        // comments.
        Relay.await(() -> send.getVisibility() == View.VISIBLE);
        ((EditText) sheet.requireView().findViewById(R.id.comment_input)).setText("Thanks");
        send.performClick();
        // A count of 2 means the user's own comment was appended after the follower's.
        Relay.await(() -> list.getAdapter().getCount() == 2);
        alice.receive();
        // Each received comment is a [sender, text, post id] triple. Index 1 is the user's,
        // because the follower's comment came first.
        assertArrayEquals(new String[] {Relay.ME, "Thanks", "post-1"}, alice.comments.get(1));

        // Turning commenting off with "0" is expected to hide send in the open sheet and make the
        // relay answer a further follower comment with "error".
        alice.channel("commenting", channel.user, "on", "0");
        Relay.await(() -> send.getVisibility() == View.GONE);
        assertEquals("error", bob.channel("comment", channel.user, "post", "post-1", "text", "Late").trim());
    }

    @Test
    public void aCommentWhosePostIsNotStoredAsksForThePostAndIsLinkedWhenItComes() throws Exception {
        MessageInfo post = new MessageInfo(channel, false, "post-1");
        // Setup only followed the channel, so the post is not stored yet.
        assertNull(writer.messages.getMessage(post));
        bob.channel("comment", channel.user, "post", "post-1", "text", "First");
        bob.channel("comment", channel.user, "post", "post-1", "text", "Second");
        // Both comments name a post the app lacks; the wait covers the post being fetched and both
        // comments being kept.
        Relay.await(() -> writer.messages.getMessage(post) != null && comments() == 2);
        assertEquals("Good morning", writer.messages.getMessage(post).text);
        app.activity.MessageData parent = writer.messages.getMessage(post);
        // Comment info is loaded on demand; a count of 2 shows that both early comments were
        // linked to the fetched post.
        writer.manager.ensureMessageCommentInfoLoadedForParentMessageAsync(parent, null);
        Relay.await(() -> parent.commentInfo() != null);
        assertEquals(2, parent.commentInfo().count);
    }
}
