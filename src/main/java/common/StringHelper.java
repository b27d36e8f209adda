/*
 * Shows a toast with one of the app's strings, named by its resource name.
 */
package common;

import android.content.Context;
import android.widget.Toast;

import com.syrinex.yo.yo;

public final class StringHelper {
    private StringHelper() {
    }

    /** Toasts the string named name for duration (Toast.LENGTH_SHORT 0, LENGTH_LONG 1); nothing without a context. */
    public static void showToast(String name, Context context, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, yo.getString(name), duration).show();
    }
}
