/*
 * Outlined helper: sets a menu item's icon tint (MenuItemCompat.setIconTintList).
 */
package app.activity;

import android.content.res.ColorStateList;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

public final class MenuItemTint {
    private MenuItemTint() {
    }

    public static void apply(ColorStateList tint, MenuItem item) {
        MenuItemCompat.setIconTintList(item, tint);
    }
}
