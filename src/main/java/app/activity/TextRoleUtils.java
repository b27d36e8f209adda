/*
 * Accessibility roles: marks a text view as a heading.
 */
package app.activity;

import android.widget.TextView;

import androidx.core.view.ViewCompat;

public final class TextRoleUtils {
    private TextRoleUtils() {
    }

    public static void markHeading(TextView view) {
        ViewCompat.setAccessibilityHeading(view, true);
    }
}
