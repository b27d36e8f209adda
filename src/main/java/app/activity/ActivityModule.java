/*
 * The SingletonHolder's ComponentLookup under the name that screen injectors use for it.
 */
package app.activity;

import android.app.Activity;

public class ActivityModule extends ComponentLookup {
    public ActivityModule(SingletonHolder singletonHolder) {
        super(singletonHolder);
    }

    /**
     * The per-screen object that screen injectors hand to injectCoreFields (stored as the
     * screen's activityTime); a new one for each screen.
     */
    public static ActivityTime createModule(SingletonHolder singletonHolder, ComponentLookup module, Activity activity) {
        return new ActivityTime();
    }
}
