/*
 * The storage that BaseActivity2 holds as storage (MediaUriList.injectBaseFields): the app's
 * StorageManager, for the files a screen writes.
 */
package app.activity;

import android.content.Context;

public class StorageController extends StorageManager {
    public StorageController(Context context) {
        super(context);
    }
}
