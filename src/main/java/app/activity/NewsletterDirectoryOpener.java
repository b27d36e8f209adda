/*
 * Opens the captured newsletter on the directory activity, holding that activity only weakly so
 * this action does not keep it alive.
 */
package app.activity;

import com.syrinex.newsletter.ui.directory.NewsletterDirectoryActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsletterDirectoryOpener extends Lambda implements Function0 {

    public final NewsletterModel newsletter;
    public final WeakReference weakActivity;

    public NewsletterDirectoryOpener(NewsletterModel newsletterModel, WeakReference weakReference) {
        super(0);
        this.weakActivity = weakReference;
        this.newsletter = newsletterModel;
    }

    @Override
    public final Object invoke() {
        // The referent is cast straight to NewsletterDirectoryActivity, so the reference must hold
        // only that type. A cleared reference gives null, and the call is skipped.
        NewsletterDirectoryActivity newsletterDirectoryActivity = (NewsletterDirectoryActivity) this.weakActivity.get();
        if (newsletterDirectoryActivity != null) {
            newsletterDirectoryActivity.openNewsletter(this.newsletter);
        }
        return Unit.INSTANCE;
    }
}
