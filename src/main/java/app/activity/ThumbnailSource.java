/*
 * What a gallery thumbnail shows: its kind (getType: 0 picture, 1 gif, 2 video, 3 audio, 4
 * document, -1 other), the icon source of a document, and the bitmap it can make (null when the
 * media has no picture).
 */
package app.activity;

import android.graphics.Bitmap;

public interface ThumbnailSource {
    int getType();

    Object getIconSource();

    Bitmap fetch(int size);
}
