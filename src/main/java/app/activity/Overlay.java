/*
 * A view laid over a banner; get gives that view.
 */
package app.activity;

import android.view.View;

public class Overlay {
    public View view;

    public View get() {
        return view;
    }
}
