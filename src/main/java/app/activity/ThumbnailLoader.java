/*
 * Loads media pictures. For the viewer's pages: the file when it is on the device (scaled down to
 * fit the screen), else the stored thumbnail, applied through a BitmapLoadCallback. For the chat's
 * rows: the stored thumbnail, handed to the row's ThumbnailTarget (null while there is none).
 */
package app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.syrinex.mediaview.PhotoView;

public class ThumbnailLoader {
    /** The longest side of a picture the viewer shows, in pixels. */
    public static final int MAX_SIZE = 2048;

    public final MediaStore mediaStore;
    public final MediaHost host;

    public ThumbnailLoader(MediaStore mediaStore, MediaHost host) {
        this.mediaStore = mediaStore;
        this.host = host;
    }

    public void load(PhotoView view, MediaItem item, ResultCallback callback, MessageInfo key, int quality, boolean full, boolean animate) {
        Bitmap bitmap = full && item.media.isAvailable() ? decodeFile(item.media.file) : null;
        if (bitmap == null) {
            bitmap = thumbnail(item);
        }
        new BitmapLoadCallback(bitmap, host, view).onResult(bitmap != null);
        callback.onResult(bitmap != null);
    }

    /** Gives a chat row's target the item's thumbnail; a thumbnail that cannot be read fails. */
    public void load(ThumbnailTarget target, MediaItem item, View view) {
        target.onLoadStarted();
        byte[] data = mediaStore.getThumbnail(item.rowId);
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (data != null && bitmap == null) {
            target.onLoadFailed(view);
        } else {
            target.onBitmapLoaded(bitmap, view, item);
        }
    }

    private Bitmap thumbnail(MediaItem item) {
        byte[] data = mediaStore.getThumbnail(item.rowId);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static Bitmap decodeFile(java.io.File file) {
        byte[] data;
        try {
            data = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
