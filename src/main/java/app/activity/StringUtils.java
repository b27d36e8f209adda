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

    // Payments: value and suffix joined in builder.
    public static String concat(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
