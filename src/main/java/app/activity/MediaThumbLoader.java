/*
 * Loads a message's media thumbnail into a view, then reports the bitmap to the callback.
 */
package app.activity;

import android.widget.ImageView;

public interface MediaThumbLoader {
    void load(ImageView view, MessageData message, ImageLoadCallback callback);
}
