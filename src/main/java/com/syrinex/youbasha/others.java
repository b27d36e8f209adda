/*
 * The mod's colours on the stock screens. Each colour is a setting (an int under a "Mod..." key in
 * the mod's settings); where a colour is not set, the screen keeps its own. init reads the set
 * colours once per start; getColor answers from them.
 */
package com.syrinex.youbasha;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syrinex.yo.ColorStore;
import com.syrinex.yo.shp;
import com.syrinex.yo.yo;

import java.util.HashMap;
import java.util.Map;

public final class others {
    /** Keys of the colour settings. */
    public static final String ACTIONBAR_COLOR = "ModActionbarColor";
    public static final String STATUSBAR_COLOR = "ModStatusbarColor";
    public static final String NAVBAR_COLOR = "ModNavbarColor";
    public static final String BACKGROUND_COLOR = "ModConBackColor";
    public static final String MENU_ICON_COLOR = "ModMenuIconColor";

    private static final HashMap<String, Integer> colors = new HashMap<>();

    private others() {
    }

    /** Reads the colours set in the mod's settings. */
    public static void init() {
        synchronized (colors) {
            colors.clear();
            if (shp.prefs == null) {
                return;
            }
            for (Map.Entry<String, ?> entry : shp.prefs.getAll().entrySet()) {
                if (entry.getKey().startsWith("Mod") && entry.getValue() instanceof Integer) {
                    colors.put(entry.getKey(), (Integer) entry.getValue());
                }
            }
        }
    }

    private static boolean isSet(String key) {
        synchronized (colors) {
            return colors.containsKey(key);
        }
    }

    /** The colour set under key, or def. */
    public static int getColor(String key, int def) {
        synchronized (colors) {
            Integer color = colors.get(key);
            return color != null ? color : def;
        }
    }

    /** A screen's main background, when one is set. */
    public static void MainBKC(View view) {
        if (view != null && isSet(BACKGROUND_COLOR)) {
            view.setBackgroundColor(getColor(BACKGROUND_COLOR, Color.WHITE));
        }
    }

    /** A menu item's icon in the menu icon colour. */
    public static void menuItemColor(MenuItem item) {
        Drawable icon = item == null ? null : item.getIcon();
        if (icon != null) {
            icon = icon.mutate();
            icon.setColorFilter(getColor(MENU_ICON_COLOR, ColorStore.getDefaultHomeToolbarColor()), PorterDuff.Mode.SRC_IN);
            item.setIcon(icon);
        }
    }

    /** The status and navigation bars of a screen, in the colours set for them (API 21+). */
    public static void setStatusNavBar(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        if (isSet(STATUSBAR_COLOR)) {
            window.setStatusBarColor(getColor(STATUSBAR_COLOR, 0));
        }
        if (isSet(NAVBAR_COLOR)) {
            window.setNavigationBarColor(getColor(NAVBAR_COLOR, 0));
        }
    }

    /** A screen's action bar in the action bar colour, when one is set. */
    public static void actionbarbk(Activity activity) {
        if (!(activity instanceof AppCompatActivity) || !isSet(ACTIONBAR_COLOR)) {
            return;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(getColor(ACTIONBAR_COLOR, 0)));
        }
    }

    /**
     * A screen's toolbar: its background in the action bar colour when one is set, and its title
     * and icons in the home bar's text colour (yo.mainpagercolor).
     */
    public static void paintHome(ViewGroup toolbar, Activity activity) {
        if (toolbar == null) {
            return;
        }
        if (isSet(ACTIONBAR_COLOR)) {
            toolbar.setBackgroundColor(getColor(ACTIONBAR_COLOR, 0));
        }
        int textColor = yo.mainpagercolor();
        if (toolbar instanceof Toolbar) {
            Toolbar bar = (Toolbar) toolbar;
            bar.setTitleTextColor(textColor);
            Drawable overflow = bar.getOverflowIcon();
            if (overflow != null) {
                overflow.mutate().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            }
            Drawable navigation = bar.getNavigationIcon();
            if (navigation != null) {
                navigation.mutate().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            }
        } else {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextColor(textColor);
                }
            }
        }
    }
}
