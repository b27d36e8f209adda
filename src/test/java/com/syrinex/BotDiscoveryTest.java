/*
 * Tests the bot discovery list synced from a Relay server and shown on the discovery screen
 * reached from home. A fresh list is reused, a missing cached bot file forces a resync, and
 * setting config_4417 to -1 drops the list. The Before method publishes one bot and gets the
 * BotDiscoveryManager through the app's generated component; the After method closes the relay.
 * The last test checks isBotsFresh and areAllFilesCached directly.
 */
package com.syrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.syrinex.bonsai.discovery.BonsaiDiscoveryActivity;
import com.syrinex.bonsai.sync.discovery.DiscoveryBots;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Collections;

import app.activity.BotDiscoveryManager;
import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.SingletonHolder;

/** The bots/AI discovery list: synced from the relay stand-in, reused while fresh. */
@RunWith(RobolectricTestRunner.class)
public class BotDiscoveryTest {
    private Relay relay;
    private Application app;
    private BotDiscoveryManager manager;

    @Before
    public void start() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        // Reaches the manager through the provider on the app's generated component, with no
        // screen involved.
        manager = (BotDiscoveryManager) ((SingletonHolder) ((GeneratedComponentManager) app).generatedComponent()).botDiscoveryManagerProvider.get();
        relay.server.publishBot("15550009001", "Helper", "Assistants");
    }

    @After
    public void stop() {
        relay.close();
    }

    @Test
    public void listIsSyncedShownAndOpensTheBotsChat() throws Exception {
        BonsaiDiscoveryActivity screen = open();
        ListView list = listOf(screen);
        Relay.await(() -> list.getCount() == 1);
        assertEquals("Helper", list.getItemAtPosition(0));
        // Clicking row 0 must start the conversation activity, with the bot's number as the "jid"
        // extra.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent chat = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("com.syrinex.ConversationActivity", chat.getComponent().getClassName());
        assertEquals("15550009001", chat.getStringExtra("jid"));
    }

    @Test
    public void freshListIsReusedAndAnExpiredOneDropped() throws Exception {
        ListView first = listOf(open());
        Relay.await(() -> first.getCount() == 1);
        relay.server.publishBot("15550009002", "Writer", "Assistants");
        // A second bot is published, but the reused fresh list still shows one. The sleep gives
        // any unwanted resync time to appear before the count is checked again.
        ListView fresh = listOf(open());
        Relay.await(() -> fresh.getCount() == 1);
        Thread.sleep(300);
        assertEquals(1, fresh.getCount());
        // Deleting the first bot's cached file makes the list no longer fresh, so the next open
        // resyncs and shows both bots.
        new File(app.getFilesDir(), "bots/15550009001").delete();
        ListView synced = listOf(open());
        Relay.await(() -> synced.getCount() == 2);
        // With config_4417 set to -1 in ab_props, isBotsFresh returns false. After
        // getValidBots(true) runs, the next open shows an empty list.
        app.getSharedPreferences("ab_props", 0).edit().putInt("config_4417", -1).commit();
        manager.getValidBots(true);
        ListView stale = listOf(open());
        Relay.await(() -> stale.getCount() == 0);
    }

    @Test
    public void freshnessNeedsTimeCachedFilesAndBots() throws Exception {
        long published = System.currentTimeMillis();
        // Waits for the clock to pass the recorded time, so that the sync's timestamp can be
        // strictly later.
        Relay.await(() -> System.currentTimeMillis() > published);
        // Each poll starts a sync and then checks whether a valid list has been stored.
        Relay.await(() -> { manager.startBotSync(); return manager.getValidBots(false) != null; });
        DiscoveryBots bots = manager.getValidBots(false);
        assertTrue("stamped with the sync's time", bots.timestamp > published);
        assertTrue(manager.isBotsFresh(bots));
        app.getSharedPreferences("ab_props", 0).edit().putInt("config_4417", -1).commit();
        assertFalse(manager.isBotsFresh(bots));
        // Removing the override first ensures that the deleted file alone is what makes the next
        // check false.
        app.getSharedPreferences("ab_props", 0).edit().remove("config_4417").commit();
        new File(app.getFilesDir(), "bots/15550009001").delete();
        assertFalse(manager.isBotsFresh(bots));
        // A bot with no cached file fails areAllFilesCached, and a null list is not fresh.
        assertFalse(manager.areAllFilesCached(Collections.singletonList(ContactManager.jidOf("15550009999"))));
        assertFalse(manager.isBotsFresh(null));
    }

    /**
     * Each call builds a new home activity, clicks the bots menu item, and builds the discovery
     * screen from the intent that click started.
     */
    private BonsaiDiscoveryActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(R.id.menuitem_bots);
        return Robolectric.buildActivity(BonsaiDiscoveryActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static ListView listOf(BonsaiDiscoveryActivity screen) {
        // The list is the view of the screen's first fragment.
        return (ListView) screen.getSupportFragmentManager().getFragments().get(0).getView();
    }
}
