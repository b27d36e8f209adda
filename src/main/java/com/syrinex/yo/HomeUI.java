/*
 * The mod's look of the home screen (yo.Homeac): its home style (the settings' "ui_home_styleV3":
 * "0" stock, "1" tabs at the bottom, "2" One UI, a tall title header), the toolbar's title and
 * colours, the background, the floating action button, and whether the status strip is shown.
 */
package com.syrinex.yo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.syrinex.youbasha.others;

public final class HomeUI {
    public static final String STYLE_KEY = "ui_home_styleV3";
    public static final String STYLE_STOCK = "0";
    public static final String STYLE_BOTTOM_BAR = "1";
    public static final String STYLE_ONE_UI = "2";

    private HomeUI() {
    }

    private static View find(String name) {
        Activity home = yo.Homeac;
        return home == null ? null : home.findViewById(yo.getID(name, "id"));
    }

    /** The home style chosen in the settings. */
    public static String getUIHomeStyle() {
        return shp.getPrefString(STYLE_KEY, STYLE_STOCK);
    }

    public static boolean isOneUIEnabled() {
        return STYLE_ONE_UI.equals(getUIHomeStyle());
    }

    /** Whether the home screen shows the status strip (on unless turned off in the settings). */
    public static boolean IGStoriesEnabled() {
        return shp.getBoolean("home_igstories", true);
    }

    /** With the bottom-bar style, the tabs row moves to the bottom of the home screen. */
    public static void setupBottomBar() {
        View tabs = find("tabs");
        if (!(tabs instanceof TabLayout) || !STYLE_BOTTOM_BAR.equals(getUIHomeStyle())) {
            return;
        }
        ViewGroup parent = (ViewGroup) tabs.getParent();
        if (parent != null && parent.indexOfChild(tabs) != parent.getChildCount() - 1) {
            parent.removeView(tabs);
            parent.addView(tabs);
        }
    }

    /** The One UI style: the toolbar becomes a header a quarter of the screen tall. */
    public static void oneUI() {
        View toolbar = find("toolbar");
        if (toolbar == null) {
            return;
        }
        int height = toolbar.getResources().getDisplayMetrics().heightPixels / 4;
        toolbar.setMinimumHeight(height);
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params != null) {
            params.height = height;
            toolbar.setLayoutParams(params);
        }
    }

    /**
     * The home title in the home bar's text colour, and its view kept as yo.homeActionbarTitle, so
     * that tapping it opens the hidden chats and a message to one makes it bounce.
     */
    public static void titleToolbar() {
        Activity home = yo.Homeac;
        View toolbar = find("toolbar");
        if (!(toolbar instanceof Toolbar)) {
            return;
        }
        Toolbar bar = (Toolbar) toolbar;
        CharSequence title = bar.getTitle() != null && bar.getTitle().length() > 0 ? bar.getTitle() : home.getTitle();
        bar.setTitle(WaBaseActivity.formatTitle(title));
        yo.homeActionbarTitle = findTitleView(bar);
    }

    /** The toolbar's title view: the text view showing its title. */
    static TextView findTitleView(ViewGroup toolbar) {
        CharSequence title = toolbar instanceof Toolbar ? ((Toolbar) toolbar).getTitle() : null;
        TextView first = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                if (title != null && title.toString().contentEquals(text.getText().toString())) {
                    return text;
                }
                if (first == null) {
                    first = text;
                }
            }
        }
        return first;
    }

    /** The home screen's background in the mod's background colour. */
    public static void mWall() {
        others.MainBKC(find("container"));
    }

    /** The home toolbar in the mod's colours. */
    public static void setToolbar() {
        View toolbar = find("toolbar");
        if (toolbar instanceof ViewGroup) {
            others.paintHome((ViewGroup) toolbar, yo.Homeac);
        }
    }

    /** The floating action button in the mod's colours. */
    public static void paintHomeFAB(Activity home) {
        View fab = home == null ? null : home.findViewById(yo.getID("fab", "id"));
        if (fab == null) {
            return;
        }
        Drawable background = fab.getBackground();
        if (background != null) {
            yo.ACI(fab);
        }
    }

    /** Shows the floating action button above the pages. */
    public static void bringYoFAB_Chats() {
        View fab = find("fab");
        if (fab != null) {
            fab.setVisibility(View.VISIBLE);
            fab.bringToFront();
        }
    }
}
