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

    /** The flags of an intent that opens a chat: on top of the task, no second copy. */
    public static int chatFlags() {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    }

    /** The forward screen's default mode: pick any number of chats. */
    public static int defaultMode() {
        return 0;
    }
}
