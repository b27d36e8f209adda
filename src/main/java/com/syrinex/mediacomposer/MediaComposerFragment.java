/*
 * A page of the media composer, showing the media at mediaUri (argument "uri"): its picture, or
 * the play placeholder for media whose frames need the device's codec (a video).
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

    // Media: the page's picture.
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        mediaUri = requireArguments().getParcelable("uri");
        android.widget.ImageView view = new android.widget.ImageView(requireContext());
        android.graphics.Bitmap picture = null;
        try (java.io.InputStream in = requireContext().getContentResolver().openInputStream(mediaUri)) {
            picture = android.graphics.BitmapFactory.decodeStream(in);
        } catch (java.io.IOException | RuntimeException e) {
            // Not readable as a picture: the placeholder shows.
        }
        if (picture != null) {
            view.setImageBitmap(picture);
        } else {
            view.setImageResource(com.syrinex.R.drawable.mviewer_videoplay);
        }
        return view;
    }
}
