/*
 * Makes a gallery thumbnail for one media message (MediaThumbnailHelper.createMediaFetcher picks
 * the kind): the message, its file and the offset (ms) of the frame to show. Its type follows the
 * message's media type (1/25 picture, 13/29 gif, 3/28/81 video, 2 audio, 9/26 document). The base
 * makes no bitmap; frameAt takes a video's frame through the platform's MediaMetadataRetriever.
 */
package app.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;

public class MediaFetcher implements ThumbnailSource {
    public final MessageData message;
    public final File file;
    public final long offset;

    public MediaFetcher(MessageData message, File file, long offset) {
        this.message = message;
        this.file = file;
        this.offset = offset;
    }

    @Override
    public int getType() {
        switch (message.mediaType) {
            case 1:
            case 25:
                return 0;
            case 13:
            case 29:
                return 1;
            case 3:
            case 28:
            case 81:
                return 2;
            case 2:
                return 3;
            case 9:
            case 26:
                return 4;
            default:
                return -1;
        }
    }

    @Override
    public Object getIconSource() {
        return null;
    }

    @Override
    public Bitmap fetch(int size) {
        return null;
    }

    /** The frame at offset of the video file, or null when the device cannot decode it. */
    public Bitmap frameAt() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            return retriever.getFrameAtTime(offset * 1000);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Nothing to release.
            }
        }
    }
}
