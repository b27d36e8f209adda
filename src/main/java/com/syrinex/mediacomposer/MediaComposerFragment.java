/*
 * A page of the media composer, showing the media at mediaUri.
 */
package com.syrinex.mediacomposer;

import app.activity.FragmentResourcesHelper;

import android.net.Uri;


public class MediaComposerFragment extends FragmentResourcesHelper {
    public Uri mediaUri;

    public MediaComposerFragment() {
    }

    // Pager: the URI under the name the pager reads.
    public Uri getUri() {
        return mediaUri;
    }
}
