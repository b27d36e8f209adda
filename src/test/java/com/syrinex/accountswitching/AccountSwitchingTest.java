/*
 * Tests adding a second account from Settings → Accounts and switching between the two accounts,
 * each seeing only its own chats. start starts the app and takes the ChatStore from its graph;
 * stop closes the relay. openAccounts opens a fresh home and goes through Settings to the accounts
 * screen. switchTo taps a row, checks that the screen finishes and asks for a restart through
 * Main, then builds Main from that intent as the restart. The test relies on the list putting the
 * current account in row 0, so row 1 is the other account here.
 */
package com.syrinex.accountswitching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.syrinex.HomeActivity;
import com.syrinex.Main;
import com.syrinex.R;
import com.syrinex.Relay;
import com.syrinex.accountswitching.routing.AccountSwitchingRoutingActivity;
import com.syrinex.settings.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import app.activity.ChatStore;

/** Settings → Accounts: adding a second account and switching between the two, each with its own chats. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchingTest {
    private Relay relay;
    private Context app;
    /**
     * The same store object is read across switches, and the assertions expect it to show the
     * current account's chats.
     */
    private ChatStore chats;

    @Before
    public void start() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        chats = (ChatStore) Relay.graph(app).chatStoreProvider.get();
    }

    @After
    public void stop() {
        relay.close();
    }

    private HomeActivity home;

    private AccountSwitchingRoutingActivity openAccounts() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        Settings settings = Relay.next(home, Settings.class);
        settings.findViewById(R.id.settings_accounts).performClick();
        return Relay.next(settings, AccountSwitchingRoutingActivity.class);
    }

    private void awaitLastMessage(String text) throws InterruptedException {
        // Each poll idles the main looper for 500 ms, so main-thread work for incoming messages
        // runs between checks.
        Relay.await(() -> {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return !chats.getChats().isEmpty() && text.equals(chats.getChats().get(0).lastMessage.text);
        });
    }

    /** Taps the account in row, then starts the app again as the switch asks. */
    private void switchTo(AccountSwitchingRoutingActivity accounts, int row) {
        ListView list = accounts.findViewById(android.R.id.list);
        // Clicks the child at the given row, using the row as both the position and the id.
        list.performItemClick(list.getChildAt(row), row, row);
        Intent restart = Shadows.shadowOf(accounts).getNextStartedActivity();
        assertEquals(Main.class.getName(), restart.getComponent().getClassName());
        assertTrue(accounts.isFinishing());
        Robolectric.buildActivity(Main.class, restart).setup();
    }

    @Test
    public void switchingRestartsAsTheOtherAccountWithItsOwnChatsAndBack() throws Exception {
        // Sent before the accounts screen opens; the next wait makes sure it has arrived.
        relay.peer("15550000002").send(Relay.ME, "For the first account");
        AccountSwitchingRoutingActivity accounts = openAccounts();
        awaitLastMessage("For the first account");
        ((EditText) accounts.findViewById(R.id.account_number)).setText("15550000005");
        accounts.findViewById(R.id.account_add).performClick();
        ListView list = accounts.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Two accounts are listed, and the current one, Relay.ME, is first.
        assertEquals(Relay.ME, list.getAdapter().getItem(0));

        switchTo(accounts, 1);
        // Right after the switch, the new account has no chats.
        assertTrue(chats.getChats().isEmpty());
        // Sent to the second account's number, so it lands only in that account's chats.
        relay.peer("15550000003").send("15550000005", "For the second account");
        awaitLastMessage("For the second account");
        assertEquals(1, chats.getChats().size());

        AccountSwitchingRoutingActivity back = openAccounts();
        // After the switch, the second account is current and listed first, so row 1 is now the
        // first account.
        assertEquals("15550000005", ((ListView) back.findViewById(android.R.id.list)).getAdapter().getItem(0));
        switchTo(back, 1);
        assertEquals(1, chats.getChats().size());
        // Back on the first account, its single chat still ends with its own message.
        assertEquals("For the first account", chats.getChats().get(0).lastMessage.text);
    }
}
