/*
 * The state of a message's media file: whether it can be fetched (available), whether it was
 * downloaded, its transfer state (1 while it is being transferred) and the file on the device.
 */
package app.activity;

import java.io.File;

public class MediaFileInfo {
    public boolean available;
    public boolean downloaded;
    public int state;
    public File file;
}
