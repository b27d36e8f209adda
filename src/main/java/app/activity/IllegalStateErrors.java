/*
 * Kotlin's error for a `when` that matched no branch, returned for the caller to throw.
 */
package app.activity;

import kotlin.NoWhenBranchMatchedException;

public final class IllegalStateErrors {
    private IllegalStateErrors() {
    }

    public static NoWhenBranchMatchedException illegalState() {
        return new NoWhenBranchMatchedException();
    }
}
