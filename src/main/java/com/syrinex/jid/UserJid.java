/*
 * The address of a user.
 */
package com.syrinex.jid;

import app.activity.ChatItem;

public class UserJid extends ChatItem {
    public UserJid(String user) {
        super(user);
    }
}
