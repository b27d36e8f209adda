/*
 * The key a contact's jid is listed under.
 */
package app.activity;

import com.syrinex.jid.Jid;

public final class KeyUtils {
    private KeyUtils() {
    }

    public static String keyOf(Jid jid) {
        return jid.getRawString();
    }
}
