/*
 * Told of every activity result that a BaseActivity receives, after the screen itself.
 */
package app.activity;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(Intent intent, int requestCode, int resultCode);
}
