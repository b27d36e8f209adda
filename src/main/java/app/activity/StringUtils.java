/*
 * String building helpers.
 */
package app.activity;

public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the text to the builder and returns the whole string. */
    public static String appendToString(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
