/*
 * A contact or chat as screens show it: its address (chatJid), the name it is saved under, its
 * about text, whether the user has blocked it and whether it is a business. Screens re-read these
 * when told it changed.
 */
package app.activity;

public class NotificationData {
    public ChatItem chatJid;
    public String name;
    public String about;
    public boolean blocked;
    public boolean business;

    public NotificationData() {
    }

    // Calls picker part.
    public static com.syrinex.jid.Jid getJid(NotificationData contact) {
        return contact.chatJid;
    }
}
