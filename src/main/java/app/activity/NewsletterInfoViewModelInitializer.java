/*
 * Builds the view-model factory for the newsletter info screen's integrity view model. It reads
 * its inputs from the owning activity each time invoke runs. The factory holds one initializer,
 * keyed by NewsletterInfoIntegrityViewModel's class, which captures the newsletter, the channel id
 * and the activity's injected integrity factory.
 */
package app.activity;

import com.syrinex.newsletter.NewsletterInfoActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsletterInfoViewModelInitializer extends Lambda implements Function0 {

    public final NewsletterInfoActivity activity;

    public NewsletterInfoViewModelInitializer(NewsletterInfoActivity newsletterInfoActivity) {
        super(0);
        this.activity = newsletterInfoActivity;
    }

    @Override
    public final Object invoke() {
        // The injected factory must be set before invoke runs. If it is still null, an error
        // naming the field is thrown and no factory is built.
        NewsletterInfoIntegrityViewModelFactory integrityViewModelFactory = this.activity.integrityViewModelFactory;
        if (integrityViewModelFactory == null) {
            throw AppUtils.nullFieldError("newsletterInfoIntegrityViewModelFactory");
        }
        NewsletterJid channel = this.activity.getNewsletterJid();
        NewsletterModel newsletter = this.activity.getNewsletterModel();
        // The newsletter must be non-null here, but the channel is passed on without a check.
        ArgChecks.checkArg(newsletter, 2);
        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        builder.addInitializer(new NewsletterInfoIntegrityInitializer(newsletter, channel, integrityViewModelFactory),
                ClassRefs.of(NewsletterInfoIntegrityViewModel.class));
        return builder.build();
    }
}
