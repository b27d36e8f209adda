/*
 * Checks the popup quick-reply path. A contact name is saved and popups are switched on in
 * Settings; both activities are then paused and stopped, and three messages from the peer arrive.
 * The popup that the app starts is built from the app's next started intent. It is checked for the
 * contact's name, paging through the messages, following a name change, and a reply that finishes
 * the popup and opens the chat with the reply as a draft.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syrinex.notification.PopupNotification;
import com.syrinex.settings.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import app.activity.ContactManager;
import relay.RelayPeer;

/** Popup quick reply: a message that comes while the app is in the background, with popups on. */
@RunWith(RobolectricTestRunner.class)
public class PopupReplyTest {
    private static final String ALICE = "15550000002";
    private Relay relay;

    @After
    public void stop() {
        relay.close();
    }

    @Test
    public void popupPagesThroughMessagesFollowsTheContactAndRepliesAsDraft() throws Exception {
        relay = new Relay();
        Application app = relay.startApp();
        ContactManager contacts = (ContactManager) Relay.graph(app).contactManagerProvider.get();
        // The contact is saved before any message arrives, so the subtitle shows Alice rather than
        // the number.
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class, Shadows.shadowOf(home.get()).getNextStartedActivity()).setup();
        settings.get().findViewById(R.id.settings_popup).performClick();
        // Settings and home are paused and stopped, so no activity is in the foreground when the
        // first message arrives.
        settings.pause().stop();
        home.pause().stop();
        RelayPeer alice = relay.peer(ALICE);
        alice.send(Relay.ME, "one");
        // The popup is started from the Application, so its intent is read from the app's shadow.
        // peek waits without consuming the intent, so getNextStartedActivity can still take it.
        Relay.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PopupNotification.class.getName(), started.getComponent().getClassName());
        PopupNotification popup = Robolectric.buildActivity(PopupNotification.class, started).setup().get();
        assertEquals("Alice", popup.subtitleView.getText().toString());
        alice.send(Relay.ME, "two");
        alice.send(Relay.ME, "three");
        Relay.await(() -> popup.pages.size() == 3);
        // The pages wrap around: prev shows "three", next then returns to "one", and the next page
        // is "two" at index 1.
        popup.findViewById(R.id.popup_prev).performClick();
        assertEquals("three", popup.messageData.text);
        popup.findViewById(R.id.popup_next).performClick();
        assertEquals("one", popup.messageData.text);
        popup.findViewById(R.id.popup_next).performClick();
        assertEquals("two", popup.messageData.text);
        assertEquals(1, popup.viewPager.getCurrentItem());
        contacts.saveContact(ContactManager.jidOf(ALICE), "Alice B", false);
        // The new contact name shows without waiting.
        assertEquals("Alice B", popup.subtitleView.getText().toString());
        popup.editText.setText("see you");
        popup.findViewById(R.id.popup_reply).performClick();
        // Reply finishes the popup and starts the chat, whose entry field holds the reply text.
        assertTrue(popup.isFinishing());
        Intent chat = Shadows.shadowOf(popup).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("see you", ((TextView) conversation.findViewById(R.id.entry)).getText().toString());
    }
}
