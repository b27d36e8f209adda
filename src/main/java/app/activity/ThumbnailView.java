/*
 * A square gallery cell that shows a media item's thumbnail: the source it was made from and the
 * bitmap it shows (null while it shows a placeholder).
 */
package app.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ThumbnailView extends ImageView {
    public ThumbnailSource source;
    public Bitmap bitmap;

    public ThumbnailView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, widthSpec);
    }
}
