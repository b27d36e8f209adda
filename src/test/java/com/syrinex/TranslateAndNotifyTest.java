/*
 * Checks two behaviours of messages that a relay peer sends to Relay.ME: the Translate item in a
 * message's long-press menu, and the notification for a message whose chat is not open. Before
 * each test, startHome starts the app, saves ALICE as the contact "Alice" so notifications carry
 * that name, opens home and keeps the NotificationManager and its shadow. stopRelay closes the
 * relay after each test. receive sends from Alice and waits until home's chat list reflects the
 * message. translateFirstMessage drives the popup menu on the first row of an open chat.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.syrinex.yo.shp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.activity.ContactManager;
import app.activity.ConversationItem;
import app.activity.SingletonHolder;

/** A message's Translate item, and the notification of a message that comes while its chat is not open. */
@RunWith(RobolectricTestRunner.class)
public class TranslateAndNotifyTest {
    /**
     * Alice's number, which is both the sender's peer id and, through jidOf, the key of her
     * contact and chat.
     */
    private static final String ALICE = "15550000002";
    private Relay relay;
    private HomeActivity home;
    /**
     * The real manager handles cancelAll and getNotificationChannel. The shadow below lists what
     * was posted.
     */
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        SingletonHolder graph = Relay.graph(relay.startApp());
        ((ContactManager) graph.contactManagerProvider.get()).saveContact(ContactManager.jidOf(ALICE), "Alice", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        manager = home.getSystemService(NotificationManager.class);
        notifications = Shadows.shadowOf(manager);
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /**
     * The wait asks for exactly one chat, so every message in a test must come from this one peer.
     */
    private void receive(String text) throws Exception {
        relay.peer(ALICE).send(Relay.ME, text);
        ListView chats = home.findViewById(android.R.id.list);
        Relay.await(() -> chats.getAdapter().getCount() == 1 && ((ConversationItem) chats.getAdapter().getItem(0)).lastMessage.text.equals(text));
    }

    /** Long-presses the chat's first message and picks Translate from its menu; gives the row. */
    private View translateFirstMessage(ConversationActivity chat) {
        ListView messages = chat.findViewById(android.R.id.list);
        // Runs pending layout so the list has built its first row; without it getChildAt(0) can be
        // null.
        ShadowLooper.idleMainLooper();
        View row = messages.getChildAt(0);
        // Calls the long-click listener directly for position 0, as a long press on the first
        // message would.
        messages.getOnItemLongClickListener().onItemLongClick(messages, row, 0, 0);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Translate", menu.getMenu().getItem(0).getTitle().toString());
        // Runs the first item as a tap on it would.
        menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
        return row;
    }

    @Test
    public void translateShowsTheServersTranslationUnderTheMessageOrTheNetworkToast() throws Exception {
        receive("hola amigo");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.intentFor(home, ContactManager.jidOf(ALICE))).setup().get();
        TextView translation = translateFirstMessage(chat).findViewById(R.id.message_translation);
        // The translation comes back asynchronously, so the test waits for the row's translation
        // view to appear.
        Relay.await(() -> translation.getVisibility() == View.VISIBLE);
        // The expected text is what the relay's server answers for "hola amigo".
        assertEquals("[translated] HOLA AMIGO", translation.getText().toString());

        // The server answers 404 from a wrong address: the request failed.
        System.setProperty("syrinex.server", relay.server.url() + "/none");
        translateFirstMessage(chat);
        // The toast is compared with the literal "network_required".
        Relay.await(() -> "network_required".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMessageInAClosedChatIsNotifiedOnTheModsChannelAndOpensItsChat() throws Exception {
        // Sets config 4580 to 1 before any message. The first message then shows no sub text, and
        // the second makes two unread, one more than the limit.
        home.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putInt("config_4580", 1).commit();
        receive("Are you there?");
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("fm_channel", notification.getChannelId());
        assertEquals("Alice", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Are you there?", notification.extras.getString(Notification.EXTRA_TEXT));
        // With no icon choice stored, the first notify-bar icon is used; the last test picks "1"
        // and expects yo_notifybar_1.
        assertEquals(R.drawable.yo_notifybar_0, notification.getSmallIcon().getResId());
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
        // More unread than config 4580 allows: the chat's reply mode (13) sums them up.
        receive("Hello?");
        assertEquals("2 unread", notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        // The saved intent is the one wrapped by the notification's PendingIntent, so it shows
        // what a tap would open.
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ALICE, open.getStringExtra(ConversationActivity.EXTRA_JID));

        // Opening the chat from that intent makes it the open chat. Then cancelAll clears the
        // earlier notification, so a count of 0 shows the new message posted nothing.
        Robolectric.buildActivity(ConversationActivity.class, open).setup();
        manager.cancelAll();
        receive("I see you");
        assertEquals(0, notifications.getAllNotifications().size());
    }

    @Test
    public void theModsHeadsUpSoundAndIconChoicesShapeTheNotification() throws Exception {
        // The three shp settings are written before the message arrives, so the channel and the
        // notification are built with them.
        shp.setBooleanPriv("Pop_Heds", true);
        shp.setBooleanPriv("disable_audioheads", true);
        shp.setStringPriv("yo_nicons", "1");
        receive("Hi");
        Notification notification = notifications.getAllNotifications().get(0);
        NotificationChannel channel = manager.getNotificationChannel("fm_channel");
        // With these choices the channel is created at default importance, not high, and the
        // notification alerts only through its group summary, at low priority.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
        assertEquals(Notification.GROUP_ALERT_SUMMARY, notification.getGroupAlertBehavior());
        assertEquals(Notification.PRIORITY_LOW, notification.priority);
        assertEquals(R.drawable.yo_notifybar_1, notification.getSmallIcon().getResId());
    }
}
