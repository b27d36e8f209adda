/*
 * Answers whether the user may edit a group's info and add participants to it.
 */
package app.activity;

import com.syrinex.jid.GroupJid;

public interface GroupPermissions {
    boolean canEdit(GroupJid groupJid);

    boolean canAdd(GroupJid groupJid);
}
