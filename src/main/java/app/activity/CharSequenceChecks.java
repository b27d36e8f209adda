/*
 * Text checks: a text is blank when it is empty or only whitespace.
 */
package app.activity;

public final class CharSequenceChecks {
    private CharSequenceChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
