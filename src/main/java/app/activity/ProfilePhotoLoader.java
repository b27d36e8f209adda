/*
 * Loads a profile photo from its address (relative addresses against the server setting, as
 * HttpClient takes them) on the network thread and shows it in the view; a failed load leaves the
 * view as it is.
 */
package app.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

public class ProfilePhotoLoader {
    public final HttpClient httpClient;

    public ProfilePhotoLoader(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /** source names the screen asking (for the request's options); it does not change the load. */
    public static void load(ProfilePhotoLoader loader, Activity activity, ImageView view, String url, int source) {
        MessageSender.NETWORK.execute(() -> {
            try (HttpResponse response = loader.httpClient.execute(TimeUtils.currentTimestamp(), url, null, "SyriNex", RequestConstants.DEFAULT_HEADERS, true, false, true);
                 InputStream in = response.body()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    activity.runOnUiThread(() -> view.setImageBitmap(bitmap));
                }
            } catch (java.io.IOException e) {
                // The placeholder stays.
            }
        });
    }
}
