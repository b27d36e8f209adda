/*
 * Per-screen helper that BaseActivity holds (activityHelper). Only passed around so far.
 */
package app.activity;

public class ActivityHelper {
    public ActivityHelper() {
    }
}
