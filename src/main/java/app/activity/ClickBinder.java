/*
 * Sets a row's click listener (the code names the click for logging).
 */
package app.activity;

import android.view.View;

public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, View.OnClickListener listener, int code) {
        view.setOnClickListener(listener);
    }
}
