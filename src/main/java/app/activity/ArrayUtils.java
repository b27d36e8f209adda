/*
 * Small collection helpers of the graph code: newSet makes a new empty mutable set.
 */
package app.activity;

import java.util.HashSet;
import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new empty set. */
    public static Set newSet() {
        return new HashSet();
    }
}
