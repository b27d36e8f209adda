/*
 * Hilt's FragmentComponentManager.findActivity: the context a fragment's component context wraps.
 */
package app.activity;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    public static Context unwrap(ContextWrapper wrapper) {
        return wrapper.getBaseContext();
    }
}
