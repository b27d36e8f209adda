/*
 * Makes the channel alerts screen's view model, with the channel store.
 */
package app.activity;

public class NewsletterAlertsViewModelFactory {
    public final ChannelStore store;

    public NewsletterAlertsViewModelFactory(ChannelStore store) {
        this.store = store;
    }

    public NewsletterAlertsViewModel create(NewsletterJid jid) {
        return new NewsletterAlertsViewModel(jid, store);
    }
}
