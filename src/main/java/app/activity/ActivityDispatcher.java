/* Starts an activity from a screen. */
package app.activity;

import android.app.Activity;
import android.content.Intent;

public class ActivityDispatcher {
    public void show(Activity from, Intent intent) {
        from.startActivity(intent);
    }
}
