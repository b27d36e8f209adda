/*
 * A channel's address as the pickers name it: a NewsletterJid.
 */
package app.activity;

public class ChannelJid extends NewsletterJid {
    public ChannelJid(String user) {
        super(user);
    }
}
