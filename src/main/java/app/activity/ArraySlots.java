/*
 * Kotlin's array store under the name GroupEventDispatcher uses: puts a value in a slot.
 */
package app.activity;

public final class ArraySlots {
    private ArraySlots() {
    }

    public static void put(Object[] array, Object value, int index) {
        array[index] = value;
    }
}
