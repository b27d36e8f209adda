/*
 * Checks on media messages: a video is playable once its file is on the device.
 */
package app.activity;

import java.io.File;

public final class MediaChecks {
    private MediaChecks() {
    }

    public static boolean isPlayable(MediaItem item) {
        File file = MediaItem.getFile(item);
        return file != null && file.exists();
    }
}
