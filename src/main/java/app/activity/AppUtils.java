/*
 * App-wide small helpers.
 */
package app.activity;

public final class AppUtils {
    private AppUtils() {
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
