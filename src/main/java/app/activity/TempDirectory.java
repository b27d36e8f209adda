/*
 * A directory for temporary files; getFile names a file inside it without creating it.
 */
package app.activity;

import java.io.File;

public class TempDirectory {
    public final File dir;

    public TempDirectory(File dir) {
        this.dir = dir;
    }

    public File getFile(String name) {
        return new File(dir, name);
    }
}
