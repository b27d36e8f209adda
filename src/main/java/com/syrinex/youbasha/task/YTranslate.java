/*
 * The message translation's screen side: the screen asking (activityRef) and the text view that
 * shows the result (targetRef). translate posts the text to the server's translation endpoint
 * (POST <base>/translate, form field text; answer {"text": ...}) and TranslateCallback takes the
 * answer: a failure ends in the network_required toast (ActionRunnable 0). showTranslation, called
 * on the HTTP thread with the translated text, keeps it and posts refreshUi to the screen's thread,
 * which shows it.
 */
package com.syrinex.youbasha.task;

import android.app.Activity;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class YTranslate {
    public static WeakReference<Activity> activityRef = new WeakReference<>(null);
    public static WeakReference<TextView> targetRef = new WeakReference<>(null);
    private static volatile String translation;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private YTranslate() {
    }

    /** Asks for text's translation from the server at baseUrl (null: none set, so it fails), to show on target. */
    public static void translate(Activity activity, TextView target, String baseUrl, String text) {
        activityRef = new WeakReference<>(activity);
        targetRef = new WeakReference<>(target);
        if (baseUrl == null) {
            new ActionRunnable(0).run();
            return;
        }
        Request request = new Request.Builder().url(baseUrl + "/translate").post(new FormBody.Builder().add("text", text).build()).build();
        CLIENT.newCall(request).enqueue(new TranslateCallback());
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
            target.setVisibility(TextView.VISIBLE);
        }
    }
}
