/*
 * A message that carries media: the media's file on the device (file), null until it has been
 * downloaded, and the state of that file (mediaFile).
 */
package app.activity;

import java.io.File;

public class MediaItem extends MessageData {
    public File file;
    public MediaFileInfo mediaFile = new MediaFileInfo();
    public MediaDetails details;

    public MediaItem() {
    }

    /** The media's file; null when there is none yet. */
    public static File getFile(MediaItem item) {
        return item == null ? null : item.file;
    }

    public static MediaFileInfo getMediaFile(MediaItem item) {
        return item.mediaFile;
    }
}
