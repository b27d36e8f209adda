/*
 * Looks up a view that must be there.
 */
package app.activity;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(View view, int id) {
        return view.requireViewById(id);
    }
}
