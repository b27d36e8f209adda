package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.syrinex.ConversationActivity;
import com.syrinex.HomeActivity;
import com.syrinex.R;
import com.syrinex.Relay;
import com.syrinex.conversation.conversationrow.InteractiveMessageView;

import relay.RelayPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.concurrent.TimeUnit;

/** The chat screen's steps that DispatchRunnable runs, from the screen's own events, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenDispatchTest {
    @Test
    public void theScreensEventsRunItsSteps() throws Exception {
        try (Relay relay = new Relay()) {
            relay.startApp();
            for (int i = 0; i < 30; i++) {
                relay.peer("15550000002").send(Relay.ME, "text " + i);
            }
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ListView chats = home.findViewById(android.R.id.list);
            Relay.await(() -> chats.getAdapter().getCount() == 1 && "text 29".equals(((ConversationItem) chats.getAdapter().getItem(0)).lastMessage.text));
            ConversationActivity chat = Relay.openFirstChat(home);
            ConversationFragment fragment = chat.conversationFragment;
            ListView messages = fragment.listView;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The first draw ends the startup tracker (42).
            assertTrue(chat.startupTracker.isFinished());
            // The sender is not in the contacts: the banner shows (16, 17) until it is tapped (18).
            InteractiveMessageView banner = fragment.chatBanner.host.view;
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals("str1137", banner.titleView.getText().toString());
            banner.performClick();
            assertEquals(View.GONE, banner.getVisibility());

            // The keyboard comes up (the frame shrinks); the emoji button lets it go first (30) and shows the panel.
            View root = fragment.rootView;
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom() - 200);
            assertTrue(fragment.isKeyboardOpen());
            chat.findViewById(R.id.emoji_picker_btn).performClick();
            assertFalse(fragment.inputField.getShowSoftInputOnFocus());
            assertEquals(View.VISIBLE, fragment.expressionsView.getVisibility());
            // Once it has gone (the frame grows back), the input is focused and brings it up again (39).
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom() + 200);
            ShadowLooper.idleMainLooper();
            assertFalse(fragment.isKeyboardOpen());
            assertTrue(fragment.inputField.hasFocus() && fragment.inputField.getShowSoftInputOnFocus());

            // A fling closes a message's menu (33) and, at the list's end, sticks there (28); sending follows the new message (31).
            messages.getOnItemLongClickListener().onItemLongClick(messages, messages.getChildAt(0), 0, 0);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            messages.fling(4000);
            messages.setSelection(29);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertFalse(shadowOf(menu).isShowing());
            assertTrue(fragment.sticky);
            // The rows bound since the list's first layout take four fifths of its width (LayoutChangeDispatcher 6).
            assertEquals(messages.getWidth() * 4 / 5, ((TextView) messages.getChildAt(0).findViewById(R.id.message_text)).getMaxWidth());
            fragment.inputField.setText("Hi");
            chat.findViewById(R.id.send).performClick();
            assertEquals(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL, messages.getTranscriptMode());
            // A long text grows the input bar (LayoutChangeDispatcher 5): the list keeps its last message in view.
            fragment.inputField.setText("1\n2\n3\n4\n5");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(Boolean.FALSE, fragment.inputLayout.getViewModel().shrunkState.getValue());
            assertEquals(messages.getCount() - 1, messages.getLastVisiblePosition());
        }
    }

    @Test
    public void aReplyQuotesItsMessageWhoseTapScrollsToItAndAContactCardOpensItsChat() throws Exception {
        try (Relay relay = new Relay()) {
            ((ContactManager) Relay.graph(relay.startApp()).contactManagerProvider.get()).saveContact(ContactManager.jidOf("15550000003"), "Bob", false);
            RelayPeer alice = relay.peer("15550000002");
            String first = alice.send(Relay.ME, "text 0");
            for (int i = 1; i < 30; i++) {
                alice.send(Relay.ME, "text " + i);
            }
            alice.send(Relay.ME, "About that", "not-here", 0);
            alice.send(Relay.ME, "15550000003", "", MessageData.MEDIA_CONTACT);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Relay.await(() -> ((ListView) home.findViewById(android.R.id.list)).getAdapter().getCount() == 1);
            ConversationActivity chat = Relay.openFirstChat(home);
            ConversationFragment fragment = chat.conversationFragment;
            ListView messages = fragment.listView;
            Relay.await(() -> messages.getCount() == 32);
            // Reply shows the message in the panel (4); sending quotes it and closes the panel (5).
            messages.getOnItemLongClickListener().onItemLongClick(messages, messages.getAdapter().getView(0, null, messages), 0, 0);
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menuitem_reply, 0);
            assertEquals("text 0", fragment.replyPanel.quoteView.getText().toString());
            fragment.inputField.setText("Yes");
            chat.findViewById(R.id.send).performClick();
            assertEquals(View.GONE, fragment.replyPanel.getVisibility());
            // The attach menu's Contact sends a picked contact's card.
            chat.findViewById(R.id.input_attach_button).performClick();
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.attach_contact, 0);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Relay.awaitReceived(alice, () -> alice.inbox.size() == 2);
            assertEquals(first, alice.inbox.get(0)[3]);
            assertEquals("15550000003 4", alice.inbox.get(1)[2] + " " + alice.inbox.get(1)[4]);

            // Tapping a reply takes the list to the message it quotes (29), or, with that not on the device, to the oldest (27).
            Relay.await(() -> messages.getCount() == 34);
            assertEquals("text 0", ((TextView) messages.getAdapter().getView(32, null, messages).findViewById(R.id.message_quote)).getText().toString());
            messages.setSelection(33);
            messages.performItemClick(null, 30, 0);
            ShadowLooper.idleMainLooper();
            assertEquals(1, messages.getFirstVisiblePosition());
            messages.performItemClick(null, 32, 0);
            ShadowLooper.idleMainLooper();
            assertEquals(0, messages.getFirstVisiblePosition());
            // Alice's contact card opens Bob's chat (11).
            messages.performItemClick(null, 31, 0);
            assertEquals("15550000003", shadowOf(chat).getNextStartedActivity().getStringExtra("jid"));
        }
    }
}
