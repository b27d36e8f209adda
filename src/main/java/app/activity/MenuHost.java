/*
 * The popup menus a screen has open (popups); dismissAll closes them all.
 */
package app.activity;

import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MenuHost {
    public final List<PopupWindow> popups = new ArrayList<>();

    public void dismissAll() {
        for (PopupWindow popup : popups) {
            popup.dismiss();
        }
        popups.clear();
    }
}
