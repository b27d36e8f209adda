/*
 * Kotlin's mapCapacity under the name GroupEventDispatcher uses: the initial capacity of a hash
 * map that holds a list's elements without growing.
 */
package app.activity;

import java.util.List;

public final class ListSizes {
    private ListSizes() {
    }

    public static int capacityFor(List list) {
        int size = list.size();
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }
}
