/*
 * Tells whether the device screen is locked; screens hold it (BaseActivity.screenLockStateProvider). Only passed around so far.
 */
package app.activity;

public class ScreenLockStateProvider {
    public ScreenLockStateProvider() {
    }
}
