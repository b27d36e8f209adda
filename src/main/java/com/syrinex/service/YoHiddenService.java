/*
 * Tells of messages in hidden chats: while started it shows a notification titled with the mod's
 * name (yo.pname) on the mod's channel, without naming the chat; tapping it opens the app.
 */
package com.syrinex.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.syrinex.yo.yo;
import com.syrinex.youbasha.task.NotificationHelper;

public class YoHiddenService extends Service {
    public static final int NOTIFICATION_ID = 1280;

    /** Starts the service; nothing when the system does not let the app start it now. */
    public static void start(Context context) {
        try {
            context.startService(new Intent(context, YoHiddenService.class));
        } catch (RuntimeException e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(NotificationHelper.createChannel());
                builder = NotificationHelper.newChannelBuilder(this);
            } else {
                builder = new Notification.Builder(this);
            }
            Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (open != null) {
                int piFlags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
                builder.setContentIntent(PendingIntent.getActivity(this, 0, open, piFlags));
            }
            builder.setSmallIcon(yo.getNIcon(android.R.drawable.stat_notify_chat))
                .setContentTitle(yo.pname)
                .setAutoCancel(true);
            manager.notify(NOTIFICATION_ID, builder.build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
