/*
 * Reads boolean config key 5625 through the activity's newsletterConfig and returns it boxed.
 */
package app.activity;

import com.syrinex.newsletter.ui.settings.NewsletterSettingsActivity;

public final class NewsletterSettingsExperimentSupplier extends Lambda implements Function0 {
    public final NewsletterSettingsActivity activity;

    public NewsletterSettingsExperimentSupplier(NewsletterSettingsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        NewsletterConfig s = this.activity.newsletterConfig;
        // Fails with the field name when newsletterConfig was not injected, instead of throwing a
        // bare NullPointerException.
        if (s == null) {
            throw AppUtils.uninitializedError("newsletterConfig");
        }
        Object value = ConfigReader.getBooleanConfig(s.configReader, 5625);
        return value;
    }
}
