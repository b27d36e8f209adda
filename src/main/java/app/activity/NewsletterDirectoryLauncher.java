/*
 * Opens the newsletter directory screen from a weakly held activity, starting it by explicit class
 * name inside the app's own package.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsletterDirectoryLauncher extends Lambda implements Function0 {

    public final WeakReference activityRef;

    public NewsletterDirectoryLauncher(WeakReference weakReference) {
        super(0);
        this.activityRef = weakReference;
    }

    @Override
    public final Object invoke() {
        // The activity is held only weakly, so once it is gone no context comes back and nothing
        // starts. The unit value is still returned.
        Context context = AnimatorUtils.contextFrom(this.activityRef);
        if (context != null) {
            Intent intent = BoxedIconPairs.newIntent();
            intent.setClassName(context.getPackageName(), "com.syrinex.newsletter.ui.directory.NewsletterDirectoryActivity");
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
