/*
 * The gallery thumbnail the helper gives media types 3, 28 and 81 (videos in this app's numbering): the frame at offset.
 */
package app.activity;

import android.graphics.Bitmap;

import java.io.File;

public class AudioFetcher extends MediaFetcher {
    public final int duration;

    public AudioFetcher(MessageData message, File file, long offset, int duration) {
        super(message, file, offset);
        this.duration = duration;
    }

    @Override
    public Bitmap fetch(int size) {
        return frameAt();
    }
}
