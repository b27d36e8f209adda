/*
 * The address of a user.
 */
package com.syrinex.jid;

import app.activity.ChatItem;

public class UserJid extends ChatItem {
    public UserJid(String user) {
        super(user);
    }

    // Message info: the user address of a chat; null for none or for a group (an id with a '-').
    public static UserJid of(ChatItem chat) {
        if (chat == null || chat instanceof UserJid) {
            return (UserJid) chat;
        }
        return chat.getRawString().contains("-") ? null : new UserJid(chat.getRawString());
    }
}
