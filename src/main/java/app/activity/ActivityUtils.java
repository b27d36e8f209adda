/*
 * The app's ActivityResolver as the app graph makes it, plus finding the activity behind a
 * context.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils extends ActivityResolver {
    public ActivityUtils() {
    }

    /** The activity the context is or wraps, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
