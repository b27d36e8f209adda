/*
 * A bot of the discovery list: its user jid and name.
 */
package app.activity;

import com.syrinex.jid.UserJid;

public final class BotUserEntry {
    public final UserJid jid;
    public final String name;

    public BotUserEntry(UserJid jid, String name) {
        this.jid = jid;
        this.name = name;
    }
}
