/*
 * Fails with a NullPointerException when a value that must be present is null.
 */
package app.activity;

import java.util.Objects;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
