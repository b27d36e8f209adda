/*
 * Looks up text views.
 */
package app.activity;

import android.view.View;
import android.widget.TextView;

public final class TextViews {
    private TextViews() {
    }

    public static TextView find(View view, int id) {
        // Returns null when no descendant has the id; the cast to TextView is unchecked here.
        return view.findViewById(id);
    }
}
