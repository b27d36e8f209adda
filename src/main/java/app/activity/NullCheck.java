/*
 * Kotlin's null check under the name the files use: a null value throws NullPointerException.
 */
package app.activity;

public final class NullCheck {
    private NullCheck() {
    }

    public static void check(Object value) {
        ArgChecks.checkArg(value, 0);
    }

    // Communities: the same check under CommunityAdminDialogBuilder's name.
    public static void checkNotNull(Object value) {
        check(value);
    }

    // Media.
    public static void requireNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    public static void assertNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    // Pager: the same check under PagerAdapterBase's names.
    public static void ensure(Object value) {
        check(value);
    }

    public static void verify(Object value) {
        check(value);
    }

    // Media.
    /** Kotlin's !! : a null value throws. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
