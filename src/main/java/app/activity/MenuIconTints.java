/*
 * Outlined helper: a menu item's icon tint (API 26 and later).
 */
package app.activity;

import android.content.res.ColorStateList;
import android.view.MenuItem;

public final class MenuIconTints {
    private MenuIconTints() {
    }

    public static ColorStateList getIconTint(MenuItem item) {
        return item.getIconTintList();
    }
}
