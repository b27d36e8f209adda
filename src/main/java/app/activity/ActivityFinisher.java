/*
 * Closes a screen.
 */
package app.activity;

import android.app.Activity;

/**
 * Finishes the given activity through one static call; never instantiated.
 */
public final class ActivityFinisher {
    private ActivityFinisher() {
    }

    public static void finish(Activity activity) {
        activity.finish();
    }
}
