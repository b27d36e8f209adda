/*
 * Hilt's Preconditions.checkState.
 */
package app.activity;

/**
 * Throws a message-less IllegalStateException when the given state is false, and otherwise returns
 * without effect.
 */
public final class HiltPrecondition {
    private HiltPrecondition() {
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
