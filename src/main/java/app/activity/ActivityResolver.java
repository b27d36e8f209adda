/*
 * Starts screens of other apps for the app's screens without failing when no app can open the
 * intent.
 */
package app.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class ActivityResolver {
    public ActivityResolver() {
    }

    /** Starts the intent; false, with a log line, when no app handles it. */
    public boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("ActivityResolver", "no activity for " + intent, e);
            return false;
        }
    }

    // Stickers: the activity a context is, or wraps; null when it wraps none.
    public static android.app.Activity resolve(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (android.app.Activity) (context instanceof android.app.Activity ? context : null);
    }

    // Channels.
    public void openActivity(android.content.Context context, android.content.Intent intent) {
        context.startActivity(intent);
    }
}
