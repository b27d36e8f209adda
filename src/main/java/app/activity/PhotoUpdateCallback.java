/*
 * Told when a channel's new photo is in place (ConcreteDelayedAction 45).
 */
package app.activity;

public interface PhotoUpdateCallback {
    void onPhotoUpdated();
}
