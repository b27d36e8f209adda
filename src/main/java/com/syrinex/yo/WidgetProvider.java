/*
 * The mod's home-screen widget. updateYoWAWidget asks the launcher's widgets of this provider, if
 * the user has placed any, to update; with none placed it does nothing.
 */
package com.syrinex.yo;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class WidgetProvider extends AppWidgetProvider {
    public static void updateYoWAWidget(Context context) {
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            if (manager == null) {
                return;
            }
            int[] widgets = manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
            if (widgets == null || widgets.length == 0) {
                return;
            }
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, WidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgets);
            context.sendBroadcast(update);
        } catch (RuntimeException e) {
        }
    }
}
