/*
 * Outlined helpers: a new, empty intent; a context's resources.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    public static Intent newIntent() {
        return new Intent();
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }
}
