/*
 * A set made of the given items.
 */
package app.activity;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BoxedIconPairs {
    private BoxedIconPairs() {
    }

    public static <T> Set<T> toSet(Collection<T> items) {
        return new LinkedHashSet<>(items);
    }

    // Forward picker part.
    /** The list stored under key, null when none. */
    public static java.util.List getList(Object key, java.util.Map map) {
        return (java.util.List) map.get(key);
    }
}
