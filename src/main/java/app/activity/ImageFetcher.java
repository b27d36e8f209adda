/*
 * A picture's gallery thumbnail: its file decoded, scaled down near the cell size.
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Decodes the file twice: first only its bounds, then its pixels with a sample size of the shorter
 * side divided by the asked size, at least 1. For example, 4000x3000 at size 300 gives 10, which
 * the decoder rounds down to 8.
 */
public class ImageFetcher extends MediaFetcher {
    public ImageFetcher(MessageData message, File file, long offset) {
        super(message, file, offset);
    }

    @Override
    public Bitmap fetch(int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / Math.max(1, size));
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
