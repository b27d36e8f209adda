/*
 * The media composer's loader entries by URI, each made on first use.
 */
package app.activity;

import android.net.Uri;

import java.util.Map;

public final class MediaLoaders {
    private final Map<Uri, MediaLoader> loaders;

    public MediaLoaders(Map<Uri, MediaLoader> loaders) {
        this.loaders = loaders;
    }

    public MediaLoader loaderFor(Uri uri) {
        MediaLoader loader = loaders.get(uri);
        if (loader == null) {
            loader = new MediaLoader();
            loader.uri = uri;
            loaders.put(uri, loader);
        }
        return loader;
    }
}
