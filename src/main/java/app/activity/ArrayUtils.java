/*
 * Small collection helpers of the graph code: newSet makes a new empty mutable set, newBundle
 * a new empty Bundle.
 */
package app.activity;

import java.util.List;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new empty set. */
    public static Set newSet() {
        return new HashSet();
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    // Forward picker part.
    public static java.util.HashSet newHashSet() {
        return new java.util.HashSet();
    }

    /** A copy of a list (Kotlin's toList). */
    public static java.util.List copyOf(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    // Calls picker part.
    public static Object[] newArray() {
        return new Object[2];
    }

    // Settings and profile.
    public static Object[] newArgs() {
        return new Object[0];
    }

    // Account data report: the arguments after the first of a formatted string.
    public static Object[] emptyObjects() {
        return new Object[1];
    }

    // Payments: arrays of two and one format arguments.
    public static Object[] newObjectArray() {
        return newArray();
    }

    public static Object[] newEmptyArray() {
        return emptyObjects();
    }
}
