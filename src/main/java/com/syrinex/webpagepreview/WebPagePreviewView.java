/*
 * A link's preview under a chat message: the page's title, and its picture either as a small
 * thumbnail beside the title (smallThumb) or large under it, as an image (imageLargeThumb) or as a
 * video's still in its container with a play overlay (videoThumbContainer, videoThumbOverlay).
 */
package com.syrinex.webpagepreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

/**
 * A LinearLayout whose children come from an inflated layout. The fields are looked up once
 * inflation finishes, and each setter shows one kind of large picture.
 */
public class WebPagePreviewView extends LinearLayout {
    public TextView title;
    public ImageView smallThumb;
    public ImageView imageLargeThumb;
    public View videoThumbContainer;
    public ImageView videoLargeThumb;
    public View videoThumbOverlay;

    public WebPagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields stay null until onFinishInflate has run, so none of the setters below can be
        // called before inflation.
        title = findViewById(R.id.webpage_title);
        smallThumb = findViewById(R.id.webpage_thumb);
        imageLargeThumb = findViewById(R.id.webpage_large_thumb);
        videoThumbContainer = findViewById(R.id.webpage_video_container);
        videoLargeThumb = findViewById(R.id.webpage_video_thumb);
        videoThumbOverlay = findViewById(R.id.webpage_video_overlay);
    }

    public void setImageLargeThumbSize(int width, int height) {
        // LayoutParams here is LinearLayout's nested class, so the cast needs the large
        // thumbnail's parent to be a LinearLayout. Width and height are pixels or the MATCH_PARENT
        // or WRAP_CONTENT constants.
        LayoutParams params = (LayoutParams) imageLargeThumb.getLayoutParams();
        params.width = width;
        params.height = height;
        imageLargeThumb.setLayoutParams(params);
    }

    public void setImageLargeThumbWithBitmap(Bitmap bitmap) {
        // Only the large image is made visible; the small thumbnail and the video container are
        // left as they are.
        imageLargeThumb.setVisibility(VISIBLE);
        imageLargeThumb.setImageBitmap(bitmap);
    }

    public void setImageLargeThumbWithBackground(int color) {
        imageLargeThumb.setVisibility(VISIBLE);
        // Clearing the drawable lets the background colour show as a placeholder until a bitmap is
        // set.
        imageLargeThumb.setImageDrawable(null);
        imageLargeThumb.setBackgroundColor(color);
    }

    public void setVideoLargeThumbWithBitmap(Bitmap bitmap) {
        // Visibility is set on the container, not on videoLargeThumb itself. The play overlay
        // inside it is left as it is.
        videoThumbContainer.setVisibility(VISIBLE);
        videoLargeThumb.setImageBitmap(bitmap);
    }

    public void setVideoLargeThumbWithBackground(int color) {
        videoThumbContainer.setVisibility(VISIBLE);
        // This uses the same placeholder scheme as the image: no drawable, only the colour.
        videoLargeThumb.setImageDrawable(null);
        videoLargeThumb.setBackgroundColor(color);
    }
}
