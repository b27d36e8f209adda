/*
 * Outlined null checks (Kotlin's Intrinsics): a value that must be there, and a parameter, named
 * by its index, that must not be null.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, int index) {
        Intrinsics.checkNotNullParameter(value, "p" + index);
    }
}
