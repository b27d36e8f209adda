/*
 * After a page's picture loaded: when nothing could be shown, the page shows its placeholder.
 */
package app.activity;

import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.mediaview.PhotoView;

public class ThumbLoadCallback implements ResultCallback {
    public final PhotoView thumbView;

    public ThumbLoadCallback(MediaViewFragment fragment, PhotoView thumbView) {
        this.thumbView = thumbView;
    }

    @Override
    public void onResult(boolean success) {
        if (!success) {
            thumbView.setBitmap(null);
        }
    }
}
