/*
 * The channel info screen: the channel it shows (newsletterJid, and its record newsletterModel,
 * whose name is the screen's title), its header card (infoCard) and the user's channel
 * subscriptions.
 */
package com.syrinex.newsletter;

import com.syrinex.jid.Jid;

import app.activity.BaseActivity;
import app.activity.NewsletterInfoCard;
import app.activity.NewsletterModel;
import app.activity.NewsletterSubscriptions;

public class NewsletterInfoActivity extends BaseActivity {
    public Jid newsletterJid;
    public NewsletterSubscriptions newsletterSubscriptions;
    public NewsletterModel newsletterModel;
    public NewsletterInfoCard infoCard;

    public NewsletterInfoActivity() {
    }

    public Jid getNewsletterJid() {
        return newsletterJid;
    }

    public NewsletterSubscriptions getNewsletterSubscriptions() {
        return newsletterSubscriptions;
    }

    public NewsletterModel getNewsletterModel() {
        return newsletterModel;
    }

    /** The title re-shows the channel's current name. */
    public void refreshNewsletter() {
        if (newsletterModel != null) {
            setTitle(newsletterModel.name);
        }
    }
}
