/*
 * The picture of a photo or GIF page, built in code.
 */
package app.activity;

import android.content.Context;

import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.mediaview.PhotoView;

public class GifThumbView extends PhotoView {
    public GifThumbView(Context context, MediaViewFragment fragment, int kind) {
        super(context);
    }
}
