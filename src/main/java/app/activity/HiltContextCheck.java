/*
 * Hilt's FragmentGetContextFix check: whether a fragment's context comes from a screen that gives
 * components (a GeneratedComponentManager).
 */
package app.activity;

import android.content.Context;

public final class HiltContextCheck {
    private HiltContextCheck() {
    }

    public static boolean isHiltContext(Context context) {
        return context instanceof GeneratedComponentManager;
    }
}
