/*
 * Finds a view of an activity by id, failing when the layout has none (AndroidX
 * ActivityCompat.requireViewById).
 */
package app.activity;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class ActivityViewCompat {
    private ActivityViewCompat() {
    }

    public static <T extends View> T requireViewById(Activity activity, int id) {
        return ActivityCompat.requireViewById(activity, id);
    }
}
