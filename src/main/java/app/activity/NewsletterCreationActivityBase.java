/*
 * Performs one-time dependency setup for the newsletter creation screen. The injected flag lets
 * inject run its body only on the first call. The body then fills the activity's fields from the
 * activity component in a fixed order.
 */
package app.activity;

import com.syrinex.newsletter.ui.NewsletterCreationActivity;

public abstract class NewsletterCreationActivityBase extends InjectableActivity {
    public boolean injected = false;

    {
        // Runs during construction, before any constructor body of this class.
        NullCheckErrors.registerCallback(this, 53);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityComponent component = MediaUriList.getActivityComponent(this);
            // The cast requires every instance to be a NewsletterCreationActivity.
            NewsletterCreationActivity activity = (NewsletterCreationActivity) this;
            ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
            SingletonHolder singletons = componentImpl.activityCImpl;

            MediaUriList.injectBaseFields(singletons, activity);
            ActivityModule module = singletons.module;

            // Core fields take a module created from the same singletons and activity, and are
            // filled after the base fields are in place.
            MediaUriList.injectCoreFields(
                    singletons,
                    module,
                    activity,
                    ActivityModule.createModule(singletons, module, activity)
            );
            activity.transientState = SingletonHolder.createTransientState(singletons);
            MediaUriList.injectDeviceFields(componentImpl, singletons, activity);
            activity.creationHelper = NullCheckErrors.resolve(module);
        }
    }
}
