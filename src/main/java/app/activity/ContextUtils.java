/*
 * Outlined Kotlin checks: a value that must not be null, and null-safe equality.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static void check(Object value, int code) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean equals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
