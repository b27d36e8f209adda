/*
 * Outlined helper: a new, empty intent.
 */
package app.activity;

import android.content.Intent;

public final class ResourcesUtils {
    private ResourcesUtils() {
    }

    public static Intent newIntent() {
        return new Intent();
    }
}
