/*
 * A screen listing contacts and chats. It keeps the records of the rows it has read, by address
 * (contactsCache); the record of a contact that changed is dropped from it.
 */
package app.activity;

import java.util.HashMap;
import java.util.Map;

public class ChatListHost extends BaseActivity {
    public final Map<ChatItem, NotificationData> contactsCache = new HashMap<>();

    public ChatListHost() {
    }
}
