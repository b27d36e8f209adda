/*
 * Builds the view-model factory for the newsletter alerts screen. It registers one initializer for
 * NewsletterAlertsViewModel, which captures the channel id and the activity's injected alerts
 * factory.
 */
package app.activity;

import com.syrinex.product.newsletterenforcements.alerts.NewsletterAlertsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsletterAlertsViewModelInitializer extends Lambda implements Function0 {

    public final NewsletterAlertsActivity activity;

    public NewsletterAlertsViewModelInitializer(NewsletterAlertsActivity newsletterAlertsActivity) {
        super(0);
        this.activity = newsletterAlertsActivity;
    }

    @Override
    public final Object invoke() {
        NewsletterJid newsletterJid;
        NewsletterAlertsViewModelFactory newsletterAlertsViewModelFactory = this.activity.viewModelFactory;
        // The injected factory must already be set when invoke runs. If it is not, an error naming
        // the field is thrown before any parsing happens.
        if (newsletterAlertsViewModelFactory == null) {
            throw AppUtils.nullFieldError("newsletterAlertsViewModelFactory");
        }
        // The channel id comes from the launching intent's jid string extra and is parsed again on
        // every invoke. What a missing or malformed extra produces depends on NewsletterJidParser.
        newsletterJid = NewsletterJidParser.parse(this.activity.getIntent().getStringExtra("jid"));
        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        builder.addInitializer(new NewsletterAlertsInitializer(newsletterJid, newsletterAlertsViewModelFactory),
                ClassRefs.of(NewsletterAlertsViewModel.class));
        return builder.build();
    }
}
