/*
 * A chosen category in the trail: the last one is the current one (selected); a tap on another
 * goes back to it.
 */
package app.activity;

import android.graphics.Typeface;
import android.widget.TextView;

public final class BreadCrumbItem {
    public final BreadCrumbsCallbacks callbacks;
    public final BreadCrumb crumb;
    public final boolean last;

    public BreadCrumbItem(BreadCrumbsCallbacks callbacks, BreadCrumb crumb, boolean last) {
        this.callbacks = callbacks;
        this.crumb = crumb;
        this.last = last;
    }

    public void bind(TextView view) {
        view.setText(" > " + crumb.name);
        view.setTypeface(null, last ? Typeface.BOLD : Typeface.NORMAL);
        view.setOnClickListener(last ? null : v -> callbacks.onItemClick(crumb));
    }
}
