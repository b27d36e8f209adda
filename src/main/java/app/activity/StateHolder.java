/*
 * A screen's or view model's transient state: a fresh, empty one is handed out wherever earlier transient state is dropped (injectors, SingletonHolder.createTransientState).
 */
package app.activity;

public class StateHolder {
    public StateHolder() {
    }
}
