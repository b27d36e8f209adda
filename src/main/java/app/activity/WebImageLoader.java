/*
 * Loads a picked web image (on the task runner) into the picker's cache and ends the picker with
 * the picture's file and address; a failed load leaves the picker open.
 */
package app.activity;

import android.content.Intent;
import android.net.Uri;

import com.syrinex.profile.WebImagePicker;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.FutureTask;

public class WebImageLoader extends FutureTask<Object> {
    public WebImageLoader(WebImageItem item, WebImagePicker picker) {
        super(() -> {
            File file = new File(picker.getCacheDir(), "web_image.jpg");
            try (InputStream in = new URL(item.url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                return;
            }
            picker.runOnUiThread(() -> {
                picker.setResult(android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)).putExtra("url", item.url));
                picker.finish();
            });
        }, null);
    }
}
