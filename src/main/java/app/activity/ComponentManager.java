/*
 * Builds a screen's component on its first request and hands the same one back afterwards: an
 * ActivityComponentImpl over the app graph that the application holds.
 */
package app.activity;

public final class ComponentManager {
    private final MediaUriList activity;
    private final Object lock = new Object();
    private volatile ActivityComponentImpl component;

    public ComponentManager(MediaUriList activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    SingletonHolder holder = (SingletonHolder) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    ActivityComponentImpl built = new ActivityComponentImpl(holder.singletonCImpl, new ActivityRetainedCImpl(holder), holder);
                    built.singletonHolder = holder;
                    component = built;
                }
            }
        }
        return component;
    }
}
