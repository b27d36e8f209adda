/*
 * Outlined helpers: tints the icons of a menu's items, from index start on, with one colour list;
 * checks that both of a pair of arguments are present.
 */
package app.activity;

import android.content.res.ColorStateList;
import android.view.Menu;

import androidx.core.view.MenuItemCompat;

public final class AnimatorCollector {
    private AnimatorCollector() {
    }

    public static void applyTint(Menu menu, int start, ColorStateList tint) {
        for (int i = start; i < menu.size(); i++) {
            MenuItemCompat.setIconTintList(menu.getItem(i), tint);
        }
    }

    public static void checkNotNull(Object first, Object second) {
        ArgChecks.checkArg(first, 0);
        ArgChecks.checkArg(second, 1);
    }

    // Channels.
    public static void requireBoth(Object first, Object second) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
    }

    public static void log(String tag, String message, Object value) {
        android.util.Log.i(tag, message + value);
    }

    // Comments: checks that every argument is present.
    public static void requireAll(Object... values) {
        for (Object value : values) {
            java.util.Objects.requireNonNull(value);
        }
    }
}
