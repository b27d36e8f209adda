/*
 * Text checks: blank means null, empty or only whitespace.
 */
package app.activity;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
