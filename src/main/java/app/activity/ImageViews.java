/*
 * Looks up image views.
 */
package app.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Finds the view with the given id among view and its descendants, returned as an ImageView, or
 * null when no view has that id.
 */
public final class ImageViews {
    private ImageViews() {
    }

    public static ImageView find(View view, int id) {
        return view.findViewById(id);
    }
}
