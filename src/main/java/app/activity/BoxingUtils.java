/*
 * Helpers for boxed values and arrays.
 */
package app.activity;

public final class BoxingUtils {
    private BoxingUtils() {
    }

    /** The element at the index of the array. */
    public static Object getAt(Object[] array, int index) {
        return array[index];
    }
}
