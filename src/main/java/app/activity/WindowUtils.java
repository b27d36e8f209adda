/*
 * Outlined helper: sets how a view takes part in autofill (View.setImportantForAutofill, API 26).
 */
package app.activity;

import android.view.View;

public final class WindowUtils {
    private WindowUtils() {
    }

    /** 8 is View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS. Callers check the API level. */
    public static void applyFlag(View view, int importantForAutofill) {
        view.setImportantForAutofill(importantForAutofill);
    }

    // Media (issue 10, jobs 1 and 2).
    public static View findView(View root, int id) {
        return root.requireViewById(id);
    }
}
