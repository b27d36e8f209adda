/*
 * Looks up views that must be there.
 */
package app.activity;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view of that id under view; throws if there is none. */
    public static View require(View view, int id) {
        return view.requireViewById(id);
    }
}
