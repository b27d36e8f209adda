/*
 * The popup menus a screen has open (popups); dismissAll closes them all.
 */
package app.activity;

import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class MenuHost {
    public final List<PopupMenu> popups = new ArrayList<>();

    public void dismissAll() {
        for (PopupMenu popup : popups) {
            popup.dismiss();
        }
        popups.clear();
    }
}
