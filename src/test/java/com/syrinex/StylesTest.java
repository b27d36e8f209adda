/*
 * Robolectric tests of the mod's style settings on the chats list and the chat screen. Each test
 * writes preferences through shp.prefs and then calls restart(), which simulates a new process.
 * restart() requires that rebootYo end the process, clears yo's static caches, runs yo.yo(app)
 * again and builds a fresh home activity. Before the restart the stock look is checked, and after
 * it the chosen one. The last test checks the drawable and layout fallbacks that apply when a
 * chosen style lacks some of its resources.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.syrinex.conversationslist.ArchivedConversationsActivity;
import com.syrinex.yo.Conversation;
import com.syrinex.yo.shp;
import com.syrinex.yo.yo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.activity.ChatStore;
import app.activity.ContactManager;
import app.activity.ConversationAdapter;
import app.activity.MessageData;
import app.activity.MessageInfo;
import relay.RelayPeer;

/** The mod's sizes, colours and styles on the chats list and the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class StylesTest {
    private Relay relay;
    private Application app;
    private ChatStore chatStore;
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        relay = new Relay();
        // yo's caches are static, so they keep values from earlier tests; they are reset before
        // the app starts.
        resetProcessCaches();
        app = relay.startApp();
        chatStore = (ChatStore) Relay.graph(app).chatStoreProvider.get();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopRelay() {
        relay.close();
    }

    /** A new process starts with the mod's per-process caches empty (yo's -1 sentinels). */
    private static void resetProcessCaches() throws Exception {
        // Both fields are private statics, so they need setAccessible, and setInt takes null as
        // its target; -1 marks each cache as not yet read.
        for (String name : new String[] {"mainTextSize", "mainTextColorCache"}) {
            Field field = yo.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(null, -1);
        }
    }

    /** The restart the mod asks for after a change of its settings, and the next launch. */
    private void restart() throws Exception {
        // If rebootYo returns, the AssertionError thrown here is itself an Error; the catch takes
        // it and the check fails, since only the exit ExitTrap recognises passes.
        try {
            yo.rebootYo();
            throw new AssertionError("no restart");
        } catch (Error e) {
            assertTrue(ExitTrap.isExit(e));
        }
        resetProcessCaches();
        // Running yo's setup again and building a new home stands in for the next launch after the
        // restart.
        yo.yo(app);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private ListView chats() {
        return home.findViewById(android.R.id.list);
    }

    private View row(int position) {
        // Builds a fresh row view for the position from the list's current adapter.
        return chats().getAdapter().getView(position, null, chats());
    }

    @Test
    public void chatsListRowsTakeTheChosenSizeAndColoursAfterTheRestart() throws Exception {
        relay.peer("15550000002").send(Relay.ME, "Hello");
        Relay.await(() -> chats().getCount() == 1);
        TextView message = row(0).findViewById(R.id.single_msg_tv);
        // Text size in pixels divided by scaledDensity gives sp; the stock message text is 14 sp.
        assertEquals(14f, message.getTextSize() / message.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertTrue(chats().getDividerHeight() > 0);

        shp.prefs.edit().putInt("main_text", 20).putInt("ModConTextColor", 0xFF112233).putInt("ModConColor", 0xFFAA0000)
                .putInt("ModConPickColor", 0xFF00AA00).putBoolean("Hide_div", true).commit();
        // The size is read once per process: a new screen alone keeps it.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        message = row(0).findViewById(R.id.single_msg_tv);
        assertEquals(14f, message.getTextSize() / message.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        restart();
        View row = row(0);
        message = row.findViewById(R.id.single_msg_tv);
        // A stored main_text of 20 shows as 17 sp, so the stored value is not the size in sp
        // itself.
        assertEquals(17f, message.getTextSize() / message.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(0xFF112233, message.getCurrentTextColor());
        // ModConColor tints the unread-count badge, and ModConPickColor colours the date.
        assertEquals(0xFFAA0000, ((TextView) row.findViewById(R.id.conversations_row_message_count)).getBackgroundTintList().getDefaultColor());
        assertEquals(0xFF00AA00, ((TextView) row.findViewById(R.id.conversations_row_date)).getCurrentTextColor());
        // Hide_div removes the list dividers.
        assertEquals(0, chats().getDividerHeight());
    }

    @Test
    public void chatScreenTakesTheChosenStylesAfterTheRestart() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        alice.send(Relay.ME, "Hello");
        Relay.await(() -> chats().getCount() == 1);
        ConversationActivity chat = Relay.openFirstChat(home);
        ((TextView) chat.findViewById(R.id.entry)).setText("Hi Alice");
        chat.findViewById(R.id.send).performClick();
        ListView messages = chat.findViewById(android.R.id.list);
        // Item 1 is the sent message; the test waits for its state to become sent, and later read.
        Relay.await(() -> ((MessageData) messages.getAdapter().getItem(1)).state == MessageData.STATE_SENT);
        alice.receive();
        alice.readAll();
        Relay.await(() -> ((MessageData) messages.getAdapter().getItem(1)).state == MessageData.STATE_READ);
        // The stock chat uses the plain root layout; conv_entry_style 1 switches it to the card
        // layout.
        assertEquals(R.id.conversation_root, chat.conversationFragment.rootView.getId());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.input_attach_button).getVisibility());
        // A bubble background with no gradient colours is the stock bubble.
        assertNull(((GradientDrawable) messages.getAdapter().getView(0, null, messages).getBackground()).getColors());
        TextView status = messages.getAdapter().getView(1, null, messages).findViewById(R.id.message_status);
        // Stock ticks are bitmaps; with the round tick style they become gradient drawables, and
        // the status view also shows the text Read.
        assertTrue(status.getCompoundDrawables()[0] instanceof BitmapDrawable);
        ShadowLooper.idleMainLooper();
        // The menu is built after a looper idle; with the stock settings the call item asks to be
        // an action button, and with Conv_call_btn set it does not.
        assertTrue(((MenuItemImpl) chat.toolbar.getMenu().findItem(R.id.menuitem_call)).requestsActionButton());

        shp.prefs.edit().putString("conv_entry_style", "1").putString("bubble_style", "3d").putString("tick_style", "round")
                .putBoolean("AttBt", true).putBoolean("Conv_call_btn", true).commit();
        restart();
        chat = Relay.openFirstChat(home);
        ListView styled = chat.findViewById(android.R.id.list);
        assertEquals(R.id.conversation_card, chat.conversationFragment.rootView.getId());
        // AttBt hides the attach button.
        assertEquals(View.GONE, chat.findViewById(R.id.input_attach_button).getVisibility());
        // The 3d bubble style gives the bubble a gradient.
        assertNotNull(((GradientDrawable) styled.getAdapter().getView(0, null, styled).getBackground()).getColors());
        status = styled.getAdapter().getView(1, null, styled).findViewById(R.id.message_status);
        assertTrue(status.getCompoundDrawables()[0] instanceof GradientDrawable);
        assertEquals("Read", status.getText().toString());
        ShadowLooper.idleMainLooper();
        assertFalse(((MenuItemImpl) chat.toolbar.getMenu().findItem(R.id.menuitem_call)).requestsActionButton());
    }

    @Test
    public void onlineContactsAndArchivedChatsShowAsChosen() throws Exception {
        RelayPeer alice = relay.peer("15550000002");
        alice.send(Relay.ME, "Hello");
        relay.peer("15550000003").send(Relay.ME, "Hi from Bob");
        Relay.await(() -> chats().getCount() == 2);
        alice.setOnline(Relay.ME, true);
        // With one peer online, a toast announces it by number; at this point the online-toast
        // preference is still unset.
        Relay.await(() -> chatStore.online.size() == 1);
        assertEquals("15550000002 conversation_contact_online", ShadowToast.getTextOfLatestToast());
        // The second peer wrote last, so that chat is row 0 and the first peer's is row 1.
        View aliceRow = row(1);
        assertEquals(View.VISIBLE, aliceRow.findViewById(R.id.conversations_row_online_dot).getVisibility());
        assertEquals(View.VISIBLE, aliceRow.findViewById(R.id.conversations_contact_status).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.conversations_row_online_dot).getVisibility());

        chatStore.setArchived(ContactManager.jidOf("15550000003"), true);
        ShadowLooper.idleMainLooper();
        // Archiving takes the chat off the main list and adds an Archived header, which stock
        // settings put first in its parent.
        assertEquals(1, chats().getCount());
        TextView header = home.findViewById(R.id.archived_header);
        assertEquals("Archived (1)", header.getText().toString());
        assertEquals(0, ((ViewGroup) header.getParent()).indexOfChild(header));
        header.performClick();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        ArchivedConversationsActivity archived = Robolectric.buildActivity(ArchivedConversationsActivity.class, open).setup().get();
        // The archived screen lists the archived chat by its number.
        assertEquals("15550000003", archived.list.getAdapter().getItem(0));

        shp.prefs.edit().putBoolean("arch_chats_top", true).putBoolean("onlineDotchat", true)
                .putBoolean("chats_show_contact_online_toast_check", true).commit();
        restart();
        header = home.findViewById(R.id.archived_header);
        ViewGroup parent = (ViewGroup) header.getParent();
        // arch_chats_top moves the header to the last child of its parent.
        assertEquals(parent.getChildCount() - 1, parent.indexOfChild(header));
        // onlineDotchat hides the online dot on the remaining row.
        assertEquals(View.GONE, row(0).findViewById(R.id.conversations_row_online_dot).getVisibility());
        alice.setOnline(Relay.ME, false);
        relay.peer("15550000004").setOnline(Relay.ME, true);
        // Waits until the only peer online is the third one.
        Relay.await(() -> chatStore.online.size() == 1 && !chatStore.online.contains(ContactManager.jidOf("15550000002")));
        // The latest toast is still the one from before the restart, so the third peer coming
        // online produced no toast.
        assertEquals("15550000002 conversation_contact_online", ShadowToast.getTextOfLatestToast());
        shp.prefs.edit().putBoolean("Archv_chats", true).commit();
        chatStore.setArchived(ContactManager.jidOf("15550000002"), true);
        ShadowLooper.idleMainLooper();
        // With Archv_chats set, archiving another chat leaves the header hidden.
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void tickAndBubbleStylesFallBackWhereAStyleLacksADrawable() {
        // Entry style 7 has no layout, which the last assertion relies on.
        shp.prefs.edit().putString("tick_style", "round").putString("bubble_style", "glass").putString("conv_entry_style", "7").commit();
        // A style missing one tick takes the unprefixed one; one missing its base tick is the stock style.
        assertEquals(R.drawable.round_message_unsent, yo.getBubbleTick("msg_status_waiting"));
        // The round style has no drawable for the server receipt, so the unprefixed tick is used.
        assertEquals(R.drawable.message_got_receipt_from_server, yo.getBubbleTick("msg_status_server_receive"));
        // The glass tick style lacks its base tick, so even the read tick is the stock one.
        shp.prefs.edit().putString("tick_style", "glass").commit();
        MessageData read = new MessageData(new MessageInfo(ContactManager.jidOf("15550000002"), true, "m1"), "Hi", 0, MessageData.STATE_READ);
        assertEquals(R.drawable.stockorg_message_got_read_receipt_from_target, ConversationAdapter.tick(read));
        // A bubble or conversation style without its drawables or layout keeps the stock one.
        assertNull(((GradientDrawable) yo.BubbleStyle(app, 1, R.drawable.balloon_outgoing_normal)).getColors());
        assertEquals("conversation", Conversation.whichEntry());
    }
}
