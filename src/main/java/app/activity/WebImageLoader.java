/* Loads a picked web image and ends the picker with its address. */
package app.activity;

import android.content.Intent;

import com.syrinex.profile.WebImagePicker;

import java.util.concurrent.FutureTask;

public class WebImageLoader extends FutureTask<Object> {
    public WebImageLoader(WebImageItem item, WebImagePicker picker) {
        super(() -> {
            picker.setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("url", item.url));
            picker.finish();
        }, null);
    }
}
