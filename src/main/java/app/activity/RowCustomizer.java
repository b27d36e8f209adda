/*
 * Adapts the chat rows to the list's width; needsRefresh tells, once, that the width changed since
 * the rows were last bound.
 */
package app.activity;

import android.app.Activity;

public class RowCustomizer {
    public int rowWidth;
    private boolean changed;

    public void onWidthChanged(Activity host, int width) {
        if (width != rowWidth) {
            rowWidth = width;
            changed = true;
        }
    }

    public boolean needsRefresh() {
        boolean refresh = changed;
        changed = false;
        return refresh;
    }
}
