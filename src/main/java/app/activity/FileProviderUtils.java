/*
 * Hands out content URIs for the app's own files through the app's FileProvider (authority
 * "<package>.fileprovider", declared in the manifest).
 */
package app.activity;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileProviderUtils {
    private FileProviderUtils() {
    }

    public static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
