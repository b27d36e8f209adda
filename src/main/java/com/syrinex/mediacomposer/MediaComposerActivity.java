/*
 * The media composer screen: the media being composed (mediaSelection) and the loader entry kept
 * for each media URI (mediaLoader).
 */
package com.syrinex.mediacomposer;

import app.activity.MediaTypeResolver;

import app.activity.MediaLoaders;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import app.activity.BaseActivity;
import app.activity.MediaComposerHost;
import app.activity.MediaLoader;
import app.activity.MediaSelection;

public class MediaComposerActivity extends BaseActivity implements MediaComposerHost {
    public final MediaSelection mediaSelection = new MediaSelection();
    public final Map<Uri, MediaLoader> mediaLoader = new HashMap<>();

    public MediaComposerActivity() {
    }

    // Pager: the loader entries by URI, the loaders made on demand, and the media type resolver.
    public final MediaLoaders loaders = new MediaLoaders(mediaLoader);
    public final MediaTypeResolver mediaTypeResolver = new MediaTypeResolver(this);

    public Map<Uri, MediaLoader> getItemsByUri() {
        return mediaLoader;
    }
}
