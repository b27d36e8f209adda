/*
 * A page of the media composer, showing the media at mediaUri.
 */
package com.syrinex.mediacomposer;

import android.net.Uri;

import androidx.fragment.app.Fragment;

public class MediaComposerFragment extends Fragment {
    public Uri mediaUri;

    public MediaComposerFragment() {
    }
}
