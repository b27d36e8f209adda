/*
 * Maps a phone-number jid to the jid comments name a user by: here they are the same (the app has
 * one address per user).
 */
package app.activity;

import com.syrinex.jid.PhoneUserJid;
import com.syrinex.jid.UserJid;

public class PhoneJidResolver {
    public UserJid resolve(PhoneUserJid jid) {
        return jid;
    }
}
