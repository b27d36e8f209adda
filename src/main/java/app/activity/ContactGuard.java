/*
 * Null check of a contact that must be there (Kotlin's checkNotNull).
 */
package app.activity;

public final class ContactGuard {
    private ContactGuard() {
    }

    public static void ensure(Object contact) {
        if (contact == null) {
            throw new NullPointerException("contact");
        }
    }
}
