/* Opens the picture picker for a new profile photo; the result comes back with the request code. */
package app.activity;

import android.app.Activity;
import android.content.Intent;

public class PhotoLauncher {
    public void launch(Activity activity, Object request, int requestCode, int count, int flags, boolean crop, boolean camera, boolean remove) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    public void openPicker(Activity activity, Object uri, int requestCode) {
        launch(activity, uri, requestCode, 1, 0, true, false, false);
    }
}
