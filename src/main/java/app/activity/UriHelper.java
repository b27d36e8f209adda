/*
 * Starts the builders of the app's content URIs: newBuilder sets the content scheme, and the
 * caller adds the authority and path.
 */
package app.activity;

import android.content.ContentResolver;
import android.net.Uri;

public final class UriHelper {
    private UriHelper() {
    }

    public static Uri.Builder newBuilder() {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT);
    }
}
