/*
 * An observer that can be registered with an observer registry (Observable). The registry's
 * owner decides what each kind of observer is told; ActivityEventDispatcher only acts on
 * ObserverRefs.
 */
package app.activity;

public interface Observer {
}
