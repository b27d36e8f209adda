/*
 * Boxing helpers: adding a long to a collection and reading the next int of an iterator.
 */
package app.activity;

import java.util.Collection;
import java.util.Iterator;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static void addLong(Collection values, long value) {
        values.add(value);
    }

    public static int nextInt(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }
}
