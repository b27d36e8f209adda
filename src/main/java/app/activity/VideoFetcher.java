/*
 * The gallery thumbnail the helper gives media type 2 (audio in this app's numbering): the frame at offset, which audio has none of, so the audio placeholder shows.
 */
package app.activity;

import android.graphics.Bitmap;

import java.io.File;

public class VideoFetcher extends MediaFetcher {
    public final int duration;

    public VideoFetcher(MessageData message, File file, long offset, int duration) {
        super(message, file, offset);
        this.duration = duration;
    }

    @Override
    public Bitmap fetch(int size) {
        return frameAt();
    }
}
