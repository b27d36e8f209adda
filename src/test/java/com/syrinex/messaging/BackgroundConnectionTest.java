/*
 * Checks what the messaging connection does while HomeActivity is in the background. start()
 * writes config_3320 as 60_000 and config_3532 as 2000 to the "ab_props" preferences before
 * building the home activity; the tests then move its lifecycle and advance the main looper's
 * clock with idleFor, watching relay.server.isLoggedOut(Relay.ME) and the ChatStore's chats.
 * Relay.await polls its condition, so each idleFor inside one moves the clock again on every poll.
 */
package com.syrinex.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.syrinex.HomeActivity;
import com.syrinex.Relay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.activity.ChatStore;

/** The messaging connection when the app goes to the background: kept for the logout delay, then logged out. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundConnectionTest {
    private Relay relay;
    private Context app;
    private ActivityController<HomeActivity> home;

    @Before
    public void start() throws Exception {
        relay = new Relay();
        app = relay.startApp();
        // Written before HomeActivity is built so the values are present when the app reads them;
        // 60_000 is also the span the tests idle through before expecting a logout.
        app.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putLong("config_3320", 60_000L).putLong("config_3532", 2000L).apply();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void stop() {
        relay.close();
    }

    /**
     * Runs main-looper tasks due within ms of the looper's fake clock, advancing it by that much.
     */
    private static void idleFor(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void inTheBackgroundTheConnectionLogsOutAfterTheDelayAndWhatCameMeanwhileArrivesOnReturn() throws Exception {
        ChatStore chats = (ChatStore) Relay.graph(app).chatStoreProvider.get();
        // Pausing and stopping the only activity sends the app to the background.
        home.pause().stop();
        relay.peer("15550000002").send(Relay.ME, "While you were away");
        Relay.await(() -> {
            // Every poll adds 100 ms of looper time.
            idleFor(100);
            return !chats.getChats().isEmpty();
        });
        assertFalse("processing goes on before the delay", relay.server.isLoggedOut(Relay.ME));
        idleFor(60_000);
        // Logout is awaited, not asserted, since it can finish after the idle returns.
        Relay.await(() -> relay.server.isLoggedOut(Relay.ME));

        relay.peer("15550000002").send(Relay.ME, "Back yet?");
        // Sent while logged out, this message must not show up in the chat list after 2000 ms.
        idleFor(2000);
        assertEquals("While you were away", chats.getChats().get(0).lastMessage.text);
        // Back in the foreground the connection returns and the waiting message arrives.
        home.start();
        Relay.await(() -> {
            idleFor(100);
            return "Back yet?".equals(chats.getChats().get(0).lastMessage.text);
        });
        assertFalse(relay.server.isLoggedOut(Relay.ME));
    }

    @Test
    public void comingBackBeforeTheDelayCancelsTheLogout() throws Exception {
        home.pause().stop();
        idleFor(50_000);
        home.start();
        idleFor(60_000);
        Thread.sleep(300);
        assertFalse(relay.server.isLoggedOut(Relay.ME));
    }

    @Test
    public void withFlag5895TheEndedConnectionsMetricsAreQueuedAsWork() throws Exception {
        app.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("flag_5895", true).apply();
        home.pause().stop();
        idleFor(60_000);
        Relay.await(() -> relay.server.isLoggedOut(Relay.ME));
        Relay.await(() -> {
            try {
                return !WorkManager.getInstance(app).getWorkInfosByTag("connection_metrics").get().isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("connection_metrics").get();
        assertEquals(1, work.size());
    }
}
