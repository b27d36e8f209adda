/*
 * Screen base for screens that inject their own fields: the injection listener that every
 * MediaUriList registers calls injectOnce, which here runs the screen's inject().
 */
package app.activity;

public abstract class InjectableActivity extends DeviceState {

    public InjectableActivity() {
    }

    public InjectableActivity(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void injectOnce() {
        inject();
    }

    public abstract void inject();

    /** Injects a screen's base and core fields from the app graph, as HomeActivity does; gives the graph. */
    public static SingletonHolder injectScreen(BaseActivity screen) {
        SingletonHolder singletons = ((ActivityComponentImpl) MediaUriList.getActivityComponent(screen)).activityCImpl;
        MediaUriList.injectBaseFields(singletons, screen);
        ActivityModule module = singletons.module;
        MediaUriList.injectCoreFields(singletons, module, screen, ActivityModule.createModule(singletons, module, screen));
        return singletons;
    }
}
