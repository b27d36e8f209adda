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
}
