/*
 * Puts a contact source into a fragment's arguments.
 */
package app.activity;

import android.os.Bundle;

public final class ContactSourceUtils {
    private ContactSourceUtils() {
    }

    public static void putContact(Bundle bundle, ContactSource source) {
        bundle.putParcelable("contact_source", source.jid);
    }
}
