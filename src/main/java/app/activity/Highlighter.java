/*
 * Marks the media page the viewer was opened on: its picture flashes once.
 */
package app.activity;

import android.view.View;

public final class Highlighter {
    private Highlighter() {
    }

    public static void highlight(View view, MessageInfo key) {
        view.setAlpha(0.5f);
        view.animate().alpha(1f).setDuration(400);
    }
}
