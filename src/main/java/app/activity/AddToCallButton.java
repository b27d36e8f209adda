/*
 * Wraps one command-bar button view of a screen, as found by id (MediaUriList.createViewHolder);
 * the view is null when the id is missing.
 */
package app.activity;

import android.view.View;

public class AddToCallButton {
    public final View view;

    public AddToCallButton(View view) {
        this.view = view;
    }
}
