/*
 * A pager page: its view (null when its item is gone) and the key it is found by (tag).
 */
package app.activity;

import android.view.View;

public class PageHolder {
    public final View view;
    public final Object tag;

    public PageHolder(View view, Object tag) {
        this.view = view;
        this.tag = tag;
    }
}
