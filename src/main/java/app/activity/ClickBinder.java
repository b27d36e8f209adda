/*
 * Binds a tap on a view to its section's listener with a code (30 title, 31 action).
 */
package app.activity;

import android.view.View;

public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, ActionSection section, int code) {
        view.setOnClickListener(v -> section.listener.onSectionClick(section, code));
    }
}
