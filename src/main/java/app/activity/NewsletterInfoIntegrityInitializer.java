/*
 * The initializer of the channel info screen's integrity view model.
 */
package app.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke asks the factory for a new view model with the stored channel and jid. That view
 * model's constructor starts the alerts check at once, so the check runs on every invoke, not when
 * this initializer is built.
 */
public final class NewsletterInfoIntegrityInitializer extends Lambda implements Function0 {
    public final NewsletterModel newsletter;
    public final NewsletterJid jid;
    public final NewsletterInfoIntegrityViewModelFactory factory;

    public NewsletterInfoIntegrityInitializer(NewsletterModel newsletter, NewsletterJid jid, NewsletterInfoIntegrityViewModelFactory factory) {
        super(0);
        this.newsletter = newsletter;
        this.jid = jid;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.create(newsletter, jid);
    }
}
