/*
 * Outlined helper: the host of a URI, null when it has none.
 */
package app.activity;

import android.net.Uri;

public final class UriParser {
    private UriParser() {
    }

    public static String getHost(Uri uri) {
        return uri.getHost();
    }
}
