/*
 * A message that carries media: the media's file on the device (file), null until it has been
 * downloaded.
 */
package app.activity;

import java.io.File;

public class MediaItem extends MessageData {
    public File file;
    public MediaDetails details;

    public MediaItem() {
    }

    /** The media's file; null when there is none yet. */
    public static File getFile(MediaItem item) {
        return item == null ? null : item.file;
    }
}
