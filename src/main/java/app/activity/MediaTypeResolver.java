/*
 * The media type of a picked URI from its MIME type: 1 image, 3 video, 13 GIF, 0 otherwise.
 */
package app.activity;

import android.content.Context;

public final class MediaTypeResolver {
    private final Context context;

    public MediaTypeResolver(Context context) {
        this.context = context;
    }

    public int resolve(MediaLoader loader) {
        String mime = context.getContentResolver().getType(loader.uri);
        if (mime == null) {
            return 0;
        }
        if (mime.equals("image/gif")) {
            return 13;
        }
        return mime.startsWith("image/") ? 1 : mime.startsWith("video/") ? 3 : 0;
    }
}
