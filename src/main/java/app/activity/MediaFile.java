/*
 * A media message's file: where it lies on the device (FileRef's file, null until it is there), whether the
 * user's own copy is it (isLocal: the user sent it) and its id at the server (url) for download.
 */
package app.activity;

public class MediaFile extends FileRef {
    public boolean isLocal;
    public String url;

    /** Whether the file is on the device. */
    public boolean isAvailable() {
        return file != null && file.exists();
    }
}
