/*
 * The error of a comment message that names no parent (offline: 1 when it came while offline).
 */
package app.activity;

public final class InvalidStateErrors {
    private InvalidStateErrors() {
    }

    public static IllegalStateException missingCommentKey(int offline) {
        return new IllegalStateException("comment message without a parent key (offline " + offline + ")");
    }
}
