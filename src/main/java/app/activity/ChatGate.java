/*
 * Whether a chat may not be written to from the media viewer: a blocked contact's.
 */
package app.activity;

public class ChatGate {
    public boolean blocks(NotificationData contact, ChatItem chat) {
        return contact.blocked;
    }
}
