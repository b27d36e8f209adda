/*
 * Starts the newsletter creation screen from a weakly held activity and logs the launch through
 * the controller's logger.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsletterCreationLauncher extends Lambda implements Function0 {

    public final NewsletterCreationController controller;
    public final WeakReference weakActivity;

    public NewsletterCreationLauncher(NewsletterCreationController newsletterCreationController, WeakReference weakReference) {
        super(0);
        this.weakActivity = weakReference;
        this.controller = newsletterCreationController;
    }

    @Override
    public final Object invoke() {
        Context context = AnimatorUtils.contextFrom(this.weakActivity);
        // When the activity is gone, neither the event nor the launch happens, so the logged
        // events match the attempts that had a context.
        if (context != null) {
            // Event 2 with true is logged before startActivity, so it is recorded even if starting
            // the screen then fails.
            this.controller.logger.logEvent(2, true);
            Intent intent = BoxedIconPairs.newIntent();
            intent.setClassName(context.getPackageName(), "com.syrinex.newsletter.ui.NewsletterCreationActivity");
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
