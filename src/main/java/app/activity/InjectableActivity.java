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
}
