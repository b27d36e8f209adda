package com.syrinex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.activity.GeneratedComponentManager;
import app.activity.ReactionsCache;
import app.activity.SingletonHolder;
import relay.RelayPeer;
import relay.RelayServer;

/**
 * A run's messaging: starts the relay stand-in, points the app at it, registers the app's user
 * (ME) as the sign-in stand-in does, and gives the other users' clients.
 */
public final class Relay implements AutoCloseable {
    public static final String ME = "15550000001";

    public final RelayServer server;

    public Relay() throws Exception {
        server = RelayServer.start();
        System.setProperty("syrinex.server", server.url());
    }

    /** Starts the app with ME registered. */
    public Application startApp() {
        Application app = DeviceProcess.start();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString(ReactionsCache.PREF_ME, ME).commit();
        return app;
    }

    public RelayPeer peer(String number) {
        return new RelayPeer(server.url(), number);
    }

    /** Lets the app's main thread and its network thread run until condition holds (5 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Like await, the peer taking in what the app sent it before each look at condition. */
    public static void awaitReceived(RelayPeer peer, BooleanSupplier condition) throws InterruptedException {
        await(() -> {
            try {
                peer.receive();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return condition.getAsBoolean();
        });
    }

    @Override
    public void close() {
        System.clearProperty("syrinex.server");
        server.stop();
    }

    /** Opens the screen that from started last, as the system does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps the first chat of home's chats list and opens the chat screen. */
    public static ConversationActivity openFirstChat(HomeActivity home) {
        ListView chats = home.findViewById(android.R.id.list);
        chats.getAdapter().getView(0, null, chats).performClick();
        return next(home, ConversationActivity.class);
    }

    /** The app graph of the running app. */
    public static SingletonHolder graph(Context app) {
        return (SingletonHolder) ((GeneratedComponentManager) app).generatedComponent();
    }
}
