/*
 * Where a message's media lies on the device (file), null until it has been downloaded.
 */
package app.activity;

import java.io.File;

public class FileRef {
    public File file;
}
