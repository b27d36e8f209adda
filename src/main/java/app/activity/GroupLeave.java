/*
 * Answers whether the user may leave a group.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

public interface GroupLeave {
    boolean canLeave(GroupJid groupJid);
}
