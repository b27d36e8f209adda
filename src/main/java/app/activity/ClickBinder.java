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

    // Business lists: a tap tells the section's listener, with the code (30 title, 31 action).
    public static void bind(View view, ActionSection section, int code) {
        view.setOnClickListener(v -> section.listener.onSectionClick(section, code));
    }
}
