/* Debug assertions. */
package app.activity;

public final class AssertUtils {
    /**
     * Throws an AssertionError on null, so callers need no throws clause.
     */
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new AssertionError("unexpected null");
        }
    }
}
