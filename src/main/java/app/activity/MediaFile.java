/*
 * A media message's file: where it lies on the device (file, null until it is there), whether the
 * user's own copy is it (isLocal: the user sent it) and its id at the server (url) for download.
 */
package app.activity;

import java.io.File;

public class MediaFile {
    public File file;
    public boolean isLocal;
    public String url;

    /** Whether the file is on the device. */
    public boolean isAvailable() {
        return file != null && file.exists();
    }
}
