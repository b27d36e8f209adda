/*
 * Grab-bag helper: the first element of a list (Kotlin's first()), which must not be empty; a
 * view's child by id.
 */
package app.activity;

import android.view.View;

import java.util.List;
import java.util.NoSuchElementException;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    // Settings and profile: members ActionClickListener uses.
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    // Bot discovery: one jid as a collection.
    public static java.util.List toKey(ChatItem jid) {
        return java.util.Collections.singletonList(jid);
    }

    // Account data report.
    public static void setTextColor(android.content.Context context, android.widget.TextView view, int colorRes) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    public static String getString(android.content.Context context, int stringRes) {
        return context.getString(stringRes);
    }

    // Channels.
    public static void applyTextColor(android.content.Context context, android.widget.TextView view, int color) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, color));
    }

    public static android.content.Intent viewIntent(String url) {
        return new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
    }

    // Account linking: the time a request is made, in ms.
    public static long currentTimestamp() {
        return currentTime();
    }
}
