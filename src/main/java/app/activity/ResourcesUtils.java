/*
 * Outlined helpers: a new, empty intent; a chip icon drawn in a colour (a theme attribute or
 * colour resource); a context's resources.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;

public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    public static Intent newIntent() {
        return new Intent();
    }

    public static Drawable createIcon(Context context, Drawable icon, int color) {
        return ImageTint.tintDrawable(icon, DpUtils.resolveColor(context, color));
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /** The flags of an intent that opens a chat: on top of the task, no second copy. */
    public static int chatFlags() {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    }

    /** The forward screen's default mode: pick any number of chats. */
    public static int defaultMode() {
        return 0;
    }

    // Settings and profile: members ActionClickListener uses.
    public static int getDefaultFlags() {
        return Intent.FLAG_ACTIVITY_NEW_TASK;
    }

    // Bot discovery: a new list.
    public static java.util.ArrayList newList() {
        return new java.util.ArrayList();
    }

    // Media.
    /** A pager page: its view and the key it is found by. */
    public static PageHolder wrap(android.view.View view, Object key) {
        return new PageHolder(view, key);
    }

    // Pager: a page key for a view and its tab; the position listed for a tag (null when none).
    public static PageHolder attachTab(android.view.View view, Object tab) {
        return new PageHolder(view, tab);
    }

    public static Integer numberFor(String tag, java.util.Map<String, Integer> positions) {
        return positions.get(tag);
    }

    // Payments: first goes into args[index].
    public static Resources getResources(android.view.View view) {
        return view.getResources();
    }

    public static String getFormattedString(Resources resources, String first, Object[] args, int index, int stringRes) {
        args[index] = first;
        return resources.getString(stringRes, args);
    }
}
