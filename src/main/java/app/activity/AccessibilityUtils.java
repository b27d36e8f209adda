/*
 * Accessibility setup for views the code adds itself.
 */
package app.activity;

import android.view.View;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** Makes the view reachable by accessibility services. */
    public static void ensureAccessible(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
