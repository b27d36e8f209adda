/*
 * Channel (newsletter) configuration, made anew by each SingletonCImpl.newsletterConfig call and
 * held by the chats list and the newsletter screens; the config values are added by the code that
 * reads them.
 */
package app.activity;

public class NewsletterConfig {
    public NewsletterConfig() {
    }

    // Channels: the server flags the channel screens read (NewsletterSettingsExperimentSupplier).
    public ScrollState configReader;
}
