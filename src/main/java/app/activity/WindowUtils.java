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

    // Payment background picker.
    public static View findView(View view, int id) {
        return view.requireViewById(id);
    }

}
