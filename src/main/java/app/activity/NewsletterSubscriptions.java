/*
 * Answers whether the user follows a channel.
 */
package app.activity;

import com.syrinex.jid.Jid;

public interface NewsletterSubscriptions {
    boolean isSubscribed(Jid newsletterJid);
}
