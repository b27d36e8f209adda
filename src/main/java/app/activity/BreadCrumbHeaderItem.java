/*
 * The trail's first entry (the top of the directory): selected when no category is chosen, else
 * a tap goes back to the top.
 */
package app.activity;

import android.graphics.Typeface;
import android.widget.TextView;

public final class BreadCrumbHeaderItem {
    public final BreadCrumbsCallbacks callbacks;
    public final String text;
    public final boolean selected;

    public BreadCrumbHeaderItem(BreadCrumbsCallbacks callbacks, String text, boolean selected) {
        this.callbacks = callbacks;
        this.text = text;
        this.selected = selected;
    }

    public void bind(TextView view) {
        view.setText(text);
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        view.setOnClickListener(selected ? null : v -> callbacks.onCollapse());
    }
}
