/*
 * Outlined helper: starts an activity with its options (may be null).
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class TransitionUtils {
    private TransitionUtils() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    // Settings and profile: members ActionClickListener uses.
    public static void startWithTransition(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }
}
