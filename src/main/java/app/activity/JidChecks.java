/*
 * Outlined helper: whether a jid is a user's.
 */
package app.activity;

import com.syrinex.jid.UserJid;

public final class JidChecks {
    private JidChecks() {
    }

    public static boolean isUserJid(Object jid) {
        return jid instanceof UserJid;
    }
}
