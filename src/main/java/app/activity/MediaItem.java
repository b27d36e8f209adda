/*
 * A message that carries media: where its file lies on the device (file, a FileRef whose file is
 * null until it has been downloaded), the state of that file (mediaFile) and its length.
 */
package app.activity;

import java.io.File;

public class MediaItem extends MessageData {
    public FileRef file;
    public MediaFileInfo mediaFile = new MediaFileInfo();
    public MediaDetails details;
    /** The media's length in seconds. */
    public int mediaLength;

    public MediaItem() {
    }

    /** The media's file; null when there is none yet. */
    public static File getFile(MediaItem item) {
        return item == null || item.file == null ? null : item.file.file;
    }

    public static MediaFileInfo getMediaFile(MediaItem item) {
        return item.mediaFile;
    }
}
