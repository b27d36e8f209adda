/*
 * Values kept for one screen across its configuration changes; one per screen component.
 */
package app.activity;

public final class ActivityRetainedCImpl {
    public ActivityRetainedCImpl(SingletonHolder holder) {
    }
}
