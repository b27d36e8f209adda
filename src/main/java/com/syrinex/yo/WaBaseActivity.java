/*
 * Base of the mod's static hook class (yo): the build's numbers and tag, and the helpers the hooks
 * share with the stock screens: the type suffix of a message's chat, the home title's colouring,
 * restarting a screen without a transition, the home pager, a group's per-member message counts,
 * and the work done once the start-up is through (postInit). Not an Activity itself: yo is never
 * instantiated and only its statics are used.
 */
package com.syrinex.yo;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.viewpager.widget.ViewPager;

import com.syrinex.youbasha.task.NotificationHelper;
import com.syrinex.youbasha.task.utils;

import app.activity.MessageData;
import app.activity.MessageKey;

import java.util.HashMap;

public abstract class WaBaseActivity {
    /** The build's tag, shown as BuildInfo.tag once the start-up has set it. */
    public static String buildTag = utils.buildNo1 + "." + utils.buildNo2;

    /**
     * This build's number: with full, the whole version as the package declares its version code
     * (major * 100 + minor, 990 for 9.90); without, the major number.
     */
    public static int returnINum(boolean full) {
        return full ? utils.buildNo1 * 100 + utils.buildNo2 : utils.buildNo1;
    }

    /** Work once the mod's start-up is through: registers the mod's notification channel (API 26+). */
    public static void postInit(Activity activity) {
        Context context = activity != null ? activity : yo.getCtx();
        if (context == null || Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(NotificationHelper.createChannel());
        }
    }

    /**
     * The type suffix of the chat a message (MessageData) belongs to, as the mod's per-type keys
     * use it: "G" group, "SB" status broadcast, "NC" channel, "B" other broadcast, "C" contact.
     */
    public static String GetType(Object message) {
        String jid = null;
        try {
            jid = dep.getJID_t(((MessageKey) ((MessageData) message).key).chatJid);
        } catch (Exception e) {
        }
        if (jid == null) {
            return "C";
        }
        if (yo.isGroupJid(jid)) {
            return "G";
        }
        if (jid.contains("status@broadcast")) {
            return "SB";
        }
        if (jid.contains("@newsletter")) {
            return "NC";
        }
        if (jid.contains("@broadcast")) {
            return "B";
        }
        return "C";
    }

    /** A screen title in the home bar's text colour. */
    public static CharSequence formatTitle(CharSequence title) {
        if (title == null) {
            return null;
        }
        SpannableString text = new SpannableString(title);
        text.setSpan(new ForegroundColorSpan(yo.mainpagercolor()), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** Restarts a screen with its own intent, without the close and open animations. */
    public static void restartAcNoTrans(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The auto-reply hook, run for every incoming message before its receipt is sent. An auto
     * reply goes out through the messaging server, which this build does not reach, so there is
     * nothing to send here.
     */
    public static void autoReplyHandler(Object message) {
    }

    /**
     * How many messages each member sent to a group (the user's own under the user's number), from
     * the message database the stock store hands over with yo.SetDB; empty when there is none or it
     * holds no such messages.
     */
    public static HashMap<String, Integer> GetGroupMsgsCount(String groupJid) {
        HashMap<String, Integer> counts = new HashMap<>();
        if (yo.sql == null || groupJid == null) {
            return counts;
        }
        try (Cursor cursor = yo.sql.getReadableDatabase().rawQuery(
                "SELECT CASE from_me WHEN 1 THEN ? ELSE sender_jid END AS sender, COUNT(*) FROM messages WHERE chat_jid = ? AND sender IS NOT NULL GROUP BY sender",
                new String[] {shp.prefs.getString(app.activity.ReactionsCache.PREF_ME, ""), groupJid})) {
            while (cursor.moveToNext()) {
                counts.put(cursor.getString(0), cursor.getInt(1));
            }
        } catch (Exception e) {
        }
        return counts;
    }

    /** Shows the home pager's page pos. */
    public static void changeWAViewPager(int pos) {
        Activity home = yo.Homeac;
        if (home == null) {
            return;
        }
        ViewPager pager = home.findViewById(yo.getID("pager", "id"));
        if (pager != null) {
            pager.setCurrentItem(pos);
        }
    }
}
