/*
 * Where the app keeps its files. Temporary files live in the cache folder "tmp", which the app's
 * FileProvider shares (FileProviderUtils).
 */
package app.activity;

import android.content.Context;

import java.io.File;

public class StorageManager {
    public final Context context;

    public StorageManager(Context context) {
        this.context = context;
    }

    /** The temporary file of that name; its folder is made when missing. */
    public File getTempFile(String name) {
        File folder = new File(context.getCacheDir(), "tmp");
        folder.mkdirs();
        return new File(folder, name);
    }
}
