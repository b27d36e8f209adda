/*
 * Boxed numbers: boxedValue is the boxed zero a cleared state holds.
 */
package app.activity;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static Integer boxedValue() {
        return 0;
    }
}
