/*
 * A pager page key: the page's view (null before it exists) and the tag it stands for.
 */
package app.activity;

import android.view.View;

public final class PageHolder {
    public final View view;
    public final Object tag;

    public PageHolder(View view, Object tag) {
        this.view = view;
        this.tag = tag;
    }
}
