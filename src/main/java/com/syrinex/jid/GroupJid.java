/*
 * The address of a group.
 */
package com.syrinex.jid;

import app.activity.ChatItem;

public class GroupJid extends ChatItem {
    public GroupJid(String user) {
        super(user);
    }
}
