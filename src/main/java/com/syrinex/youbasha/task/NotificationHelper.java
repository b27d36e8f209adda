package com.syrinex.youbasha.task;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Utility methods for notification building and notification channel management.
 */
public abstract class NotificationHelper {

    /** Creates a Notification.Builder using the app's notification channel. */
    public static Notification.Builder newChannelBuilder(Context context) {
        // The channel ID must match the one in createChannel, or notifications will not be posted
        // on Android 8+.
        return new Notification.Builder(context, "fm_channel");
    }

    /** Creates the app's notification channel with high importance. */
    public static NotificationChannel createChannel() {
        // Only builds the channel; the caller must register it with NotificationManager.
        return new NotificationChannel(
            "fm_channel",
            "Kestrel",
            NotificationManager.IMPORTANCE_HIGH);
    }

    public static void placeholder() {
        // no-op
    }
}
