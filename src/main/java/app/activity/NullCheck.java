/*
 * Outlined Kotlin check: a value that must not be null.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class NullCheck {
    private NullCheck() {
    }

    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
