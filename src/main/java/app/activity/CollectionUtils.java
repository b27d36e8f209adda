/*
 * Kotlin's toCollection: adds every item of a list to a collection.
 */
package app.activity;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void addAll(Collection items, Collection into) {
        into.addAll(items);
    }
}
