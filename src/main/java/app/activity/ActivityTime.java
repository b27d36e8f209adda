/*
 * The per-screen object that ActivityModule.createModule makes and injectCoreFields stores as BaseDialogActivity.activityTime. Only passed around so far.
 */
package app.activity;

public class ActivityTime {
    public ActivityTime() {
    }
}
