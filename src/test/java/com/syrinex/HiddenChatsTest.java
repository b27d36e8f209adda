package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syrinex.conversationslist.HiddenConversationsActivity;
import com.syrinex.yo.shp;
import com.syrinex.yo.yo;
import com.syrinex.youbasha.ui.lockV2.PinLockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;

import app.activity.ContactManager;
import app.activity.NotificationData;
import app.activity.WaActivity;

/** The mod's hidden chats, from the chats list's selection menu and the home title. */
@RunWith(RobolectricTestRunner.class)
public class HiddenChatsTest {
    private static final String ALICE = "15550000002";
    private static final String BOB = "15550000003";
    private Relay relay;
    private Application app;

    @Before
    public void startApp() throws Exception {
        relay = new Relay();
        app = relay.startApp();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    private static ListView chats(Activity screen) {
        return screen.findViewById(android.R.id.list);
    }

    private static String name(Activity screen, int row) {
        return ((TextView) chats(screen).getAdapter().getView(row, null, chats(screen)).findViewById(R.id.conversations_row_contact_name)).getText().toString();
    }

    /** Taps the hide (or unhide) item of the selection menu; gives the screen it opens. */
    private static Intent tapHideItem(Activity screen) {
        ((WaActivity) screen).actionMode.getMenu().performIdentifierAction(R.id.div2, 0);
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** Taps a tab on home's tab strip. */
    private static void tapTab(HomeActivity home, int tab) {
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int callsListed(HomeActivity home) {
        tapTab(home, HomeActivity.TAB_CALLS);
        return ((ListView) home.findViewById(R.id.calls_list)).getAdapter().getCount();
    }

    /** Types a PIN on the lock screen and confirms it. */
    private static PinLockActivity enterPin(PinLockActivity lock, String pin) {
        lock.pinField.setText(pin);
        ((ViewGroup) lock.pinField.getParent()).getChildAt(1).performClick();
        return lock;
    }

    private static PinLockActivity lockScreen(Intent intent) {
        return Robolectric.buildActivity(PinLockActivity.class, intent).setup().get();
    }

    /** Hands the lock screen's result to the screen that asked for it. */
    private static void returnResult(Activity screen, Intent asked, PinLockActivity lock) {
        Shadows.shadowOf(screen).receiveResult(asked, Shadows.shadowOf(lock).getResultCode(), Shadows.shadowOf(lock).getResultIntent());
    }

    @Test
    public void hiddenChatLeavesTheListOpensBehindItsPinAndComesBackWhenUnhidden() throws Exception {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        relay.peer(ALICE).send(Relay.ME, "Secret");
        Thread.sleep(5);
        relay.peer(BOB).send(Relay.ME, "Hi");
        Relay.await(() -> chats(home).getAdapter().getCount() == 2);
        // A call to Alice from her chat, which the Calls tab lists while her chat is not hidden.
        chats(home).getAdapter().getView(1, null, chats(home)).performClick();
        Robolectric.buildActivity(ConversationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get().onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_call));
        Shadows.shadowOf(home).getNextStartedActivity(); // the call screen, left unopened
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shortcuts.addDynamicShortcuts(Collections.singletonList(new ShortcutInfo.Builder(app, ALICE).setShortLabel("Alice").setIntent(new Intent(Intent.ACTION_VIEW)).build()));

        // Alice's chat selected; with no lock yet, the hide item first sets the PIN.
        chats(home).getAdapter().getView(1, null, chats(home)).performLongClick();
        enterPin(lockScreen(tapHideItem(home)), "1234");
        Intent unlock = tapHideItem(home);
        returnResult(home, unlock, enterPin(lockScreen(unlock), "1234"));
        assertEquals("[" + ALICE + "]", shp.getStringPriv("hidech_lockedlist"));
        assertTrue(shortcuts.getDynamicShortcuts().isEmpty());
        assertTrue(home.isFinishing());
        homeController = Robolectric.buildActivity(HomeActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        HomeActivity restarted = homeController.get();
        assertEquals(1, chats(restarted).getAdapter().getCount());
        assertEquals(BOB, name(restarted, 0));
        assertEquals(0, callsListed(restarted));
        tapTab(restarted, HomeActivity.TAB_CHATS);
        // The search leaves it out too.
        restarted.toolbar.getMenu().performIdentifierAction(R.id.menuitem_search, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((android.widget.ListView) restarted.findViewById(R.id.search_results)).getAdapter().getCount());
        restarted.onBackPressed();

        // The home title opens the hidden chats behind their PIN; a wrong one keeps them locked.
        yo.homeActionbarTitle.performClick();
        PinLockActivity lock = enterPin(lockScreen(Shadows.shadowOf(restarted).getNextStartedActivity()), "4321");
        assertFalse(lock.isFinishing());
        assertNull(Shadows.shadowOf(lock).getNextStartedActivity());
        Intent hiddenList = Shadows.shadowOf(enterPin(lock, "1234")).getNextStartedActivity();
        HiddenConversationsActivity hidden = Robolectric.buildActivity(HiddenConversationsActivity.class, hiddenList).setup().get();
        assertEquals(1, chats(hidden).getAdapter().getCount());
        assertEquals(ALICE, name(hidden, 0));

        // Unhide, behind the same PIN: the chat is back in home's list.
        chats(hidden).getAdapter().getView(0, null, chats(hidden)).performLongClick();
        Intent relock = tapHideItem(hidden);
        returnResult(hidden, relock, enterPin(lockScreen(relock), "1234"));
        assertFalse(yo.H3T(ALICE));
        homeController.pause().resume();
        assertEquals(2, chats(restarted).getAdapter().getCount());
        assertEquals(1, callsListed(restarted));
    }

    @Test
    public void messageToAHiddenChatBouncesTheHomeTitleInsteadOfNotifying() throws Exception {
        shp.setStringPriv("hidech_lockedlist", "[" + ALICE + "]");
        yo.yo(app);
        shp.setBooleanPriv("hidech_vibrate", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No frames are drawn from here, so a started bounce stays on the title to be seen.
        ShadowChoreographer.setPaused(true);
        relay.peer(BOB).send(Relay.ME, "Hi");
        Relay.await(() -> chats(home).getAdapter().getCount() == 1);
        assertNull(yo.homeActionbarTitle.getAnimation());

        relay.peer(ALICE).send(Relay.ME, "Secret");
        Relay.await(() -> yo.homeActionbarTitle.getAnimation() != null);
        assertEquals(1, chats(home).getAdapter().getCount());
        assertTrue(Shadows.shadowOf((Vibrator) app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void hiddenListFilters() {
        shp.setStringPriv("hidech_lockedlist", "[" + ALICE + ", 120363-1@g.us]");
        yo.yo(app);
        // Group separation (on by default) keeps groups out of the private chats filter.
        assertTrue(yo.H3P(ContactManager.jidOf(BOB)));
        assertFalse(yo.H3G(ContactManager.jidOf(BOB)));
        assertFalse(yo.H3P(ContactManager.jidOf("120363-2@g.us")));
        assertTrue(yo.H3G(ContactManager.jidOf("120363-2@g.us")));
        for (String hiddenJid : new String[] {ALICE, "120363-1@g.us"}) {
            assertFalse(yo.H3P(ContactManager.jidOf(hiddenJid)));
            assertFalse(yo.H3G(ContactManager.jidOf(hiddenJid)));
            assertTrue(yo.H4N().contains(ContactManager.jidOf(hiddenJid)));
        }
        shp.prefs.edit().putBoolean("enable_grp_separationV2", false).commit();
        assertTrue(yo.H3P(ContactManager.jidOf("120363-2@g.us")));

        // A hidden chat's message gets no notification, and a notification naming it shows the mod's name.
        NotificationData alice = new NotificationData();
        alice.chatJid = ContactManager.jidOf(ALICE);
        NotificationData bob = new NotificationData();
        bob.chatJid = ContactManager.jidOf(BOB);
        assertTrue(yo.HNoNotif(alice));
        assertEquals(yo.pname, yo.HNotifTitle(alice, "Alice"));
        assertFalse(yo.HNoNotif(bob));
        assertEquals("Bob", yo.HNotifTitle(bob, "Bob"));
    }
}
