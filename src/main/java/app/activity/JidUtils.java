/*
 * Outlined helper: an intent that opens an address in whatever app views it (a browser for web
 * links).
 */
package app.activity;

import android.content.Intent;
import android.net.Uri;

public final class JidUtils {
    private JidUtils() {
    }

    public static Intent createViewIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    // Forward picker part.
    /** A jid that names something (not empty). */
    public static boolean isValid(ChatItem jid) {
        return jid != null && !jid.user.isEmpty();
    }

    // Groups: ViewCompat.requireViewById.
    public static <T extends android.view.View> T findViewById(android.view.View view, int id) {
        return androidx.core.view.ViewCompat.requireViewById(view, id);
    }
}
