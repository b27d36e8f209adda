/*
 * The message translation's screen side: the screen asking (activityRef) and the text view that
 * shows the result (targetRef). showTranslation, called on the HTTP thread with the translated
 * text, keeps it and posts refreshUi to the screen's thread, which shows it.
 */
package com.syrinex.youbasha.task;

import android.app.Activity;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class YTranslate {
    public static WeakReference<Activity> activityRef = new WeakReference<>(null);
    public static WeakReference<TextView> targetRef = new WeakReference<>(null);
    private static volatile String translation;

    private YTranslate() {
    }

    public static void showTranslation(String text) {
        translation = text;
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(new ActionRunnable(1));
        }
    }

    public static void refreshUi() {
        TextView target = targetRef.get();
        if (target != null && translation != null) {
            target.setText(translation);
        }
    }
}
