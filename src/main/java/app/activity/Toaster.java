/*
 * Shows short messages (toasts).
 */
package app.activity;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public void show(Context context, CharSequence text) {
        // Uses the short duration; makeText needs a thread with a Looper, usually the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
