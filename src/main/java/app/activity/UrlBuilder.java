/*
 * Turns a web address the app holds into the Uri that screens open.
 */
package app.activity;

import android.net.Uri;

public class UrlBuilder {
    public UrlBuilder() {
    }

    public Uri build(String url) {
        return Uri.parse(url);
    }
}
