/*
 * The app theme's own colours, which the mod's colour settings fall back to: each is read from
 * the theme's attribute, with a fixed colour where the theme does not give one.
 */
package com.syrinex.yo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.syrinex.R;

public final class ColorStore {
    private ColorStore() {
    }

    /** The home screen when it is up (it carries the app's theme), else the mod's context. */
    private static Context themed() {
        return yo.Homeac != null ? yo.Homeac : yo.getCtx();
    }

    private static int resolve(Context context, int attr, int fallback) {
        if (context == null) {
            return fallback;
        }
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            ColorStateList list = values.getColorStateList(0);
            return list != null ? list.getDefaultColor() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        } finally {
            values.recycle();
        }
    }

    /** The theme's primary colour (colorPrimary). */
    public static int getPrimaryColor() {
        return resolve(themed(), R.attr.colorPrimary, Color.DKGRAY);
    }

    /** Secondary text, as list rows show it under their titles. */
    public static int getDefaultListItemSubTitleColor() {
        return resolve(themed(), android.R.attr.textColorSecondary, Color.GRAY);
    }

    /** Primary text. */
    public static int getPrimaryTextColor() {
        return resolve(themed(), android.R.attr.textColorPrimary, Color.BLACK);
    }

    /** The home bar's title colour: the theme's primary text colour. */
    public static int getDefaultHomeToolbarColor() {
        return getPrimaryTextColor();
    }

    /** A floating action button's colour (colorAccent). */
    public static int getFabColorNormal(Context context) {
        return resolve(context, R.attr.colorAccent, getPrimaryColor());
    }

    /** The icon colour on a floating action button. */
    public static int getFABIconsColor() {
        return Color.WHITE;
    }

    /** Whether the mod's night mode is on. */
    public static boolean INM() {
        return yo.isNightModeActive();
    }
}
