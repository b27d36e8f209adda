/*
 * Makes the channel info screen's integrity view model, with the channel store.
 */
package app.activity;

public class NewsletterInfoIntegrityViewModelFactory {
    public final ChannelStore store;

    public NewsletterInfoIntegrityViewModelFactory(ChannelStore store) {
        this.store = store;
    }

    public NewsletterInfoIntegrityViewModel create(NewsletterModel newsletter, NewsletterJid jid) {
        return new NewsletterInfoIntegrityViewModel(newsletter, jid, store);
    }
}
