/*
 * The media composer screen: the media being composed (mediaSelection) and the loader entry kept
 * for each media URI (mediaLoader).
 */
package com.syrinex.mediacomposer;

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
}
