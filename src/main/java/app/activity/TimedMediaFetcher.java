/*
 * A gif's gallery thumbnail: its frame at offset (duration kept for the cell's length).
 */
package app.activity;

import android.graphics.Bitmap;

import java.io.File;

public class TimedMediaFetcher extends MediaFetcher {
    public final int duration;

    public TimedMediaFetcher(MessageData message, File file, long offset, int duration) {
        super(message, file, offset);
        this.duration = duration;
    }

    @Override
    public Bitmap fetch(int size) {
        return frameAt();
    }
}
