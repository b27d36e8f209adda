/*
 * The address of a channel (newsletter).
 */
package app.activity;

public class NewsletterJid extends ChatItem {
    public NewsletterJid(String user) {
        super(user);
    }
}
