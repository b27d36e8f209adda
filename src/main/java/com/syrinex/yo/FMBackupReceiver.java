/*
 * The mod's daily backup of its settings: schedule sets an inexact daily alarm, and on each alarm
 * the settings are saved to "files/fm_backup.xml" in the app's data folder (utils.saveTheme), from
 * where a restore can read them.
 */
package com.syrinex.yo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.syrinex.youbasha.task.utils;

public class FMBackupReceiver extends BroadcastReceiver {
    public static String backupPath() {
        return yo.datafolder + "files/fm_backup";
    }

    /** Sets the daily alarm (replacing an earlier one). */
    public static void schedule(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms == null) {
            return;
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, FMBackupReceiver.class), flags);
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY,
            AlarmManager.INTERVAL_DAY, alarm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (yo.getCtx() == null) {
            shp.init(context);
        }
        if (shp.prefs == null) {
            shp.initPrefs();
        }
        if (yo.datafolder == null) {
            com.syrinex.youbasha.app.initApp(context);
        }
        utils.saveTheme(backupPath());
    }
}
