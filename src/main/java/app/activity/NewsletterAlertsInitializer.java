/*
 * The initializer of the channel alerts screen's view model.
 */
package app.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * super(0) gives the lambda zero arity to match Function0. The view model is only built when
 * invoke runs, from the stored jid and factory.
 */
public final class NewsletterAlertsInitializer extends Lambda implements Function0 {
    public final NewsletterJid jid;
    public final NewsletterAlertsViewModelFactory factory;

    public NewsletterAlertsInitializer(NewsletterJid jid, NewsletterAlertsViewModelFactory factory) {
        super(0);
        this.jid = jid;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.create(jid);
    }
}
