/*
 * Read-only sets (Guava's ImmutableSet): copyOf keeps the elements of the given set, in its
 * iteration order, in a set that later changes to the original do not reach.
 */
package app.activity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ImmutableSets {
    private ImmutableSets() {
    }

    public static Set copyOf(Set set) {
        return Collections.unmodifiableSet(new LinkedHashSet(set));
    }
}
