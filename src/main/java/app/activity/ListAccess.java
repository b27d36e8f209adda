/*
 * Outlined helper: kotlin toList.
 */
package app.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * toList copies a collection into a new ArrayList. elementAt reads a list by index, throwing when
 * the index is out of range.
 */
public final class ListAccess {
    private ListAccess() {
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }

    // Groups (GroupEventDispatcher).
    public static Object elementAt(List list, int index) {
        return list.get(index);
    }
}
