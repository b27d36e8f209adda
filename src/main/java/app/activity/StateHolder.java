/*
 * A screen's or view model's transient state: a fresh, empty one is handed out wherever earlier transient state is dropped (injectors, SingletonHolder.createTransientState).
 */
package app.activity;

public class StateHolder {
    public StateHolder() {
    }

    // Contact changes (ActionDispatcher 17): the state kept, and the animator showing it.
    public final java.util.Map<Object, Object> values = new java.util.HashMap<>();
    public android.animation.Animator animator;

    public void clear() {
        values.clear();
    }
}
