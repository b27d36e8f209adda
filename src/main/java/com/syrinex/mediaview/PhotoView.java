/*
 * The media viewer's picture: a bitmap, or the placeholder drawable while there is none. When
 * zoomable, a pinch zooms it between 1x and 4x. release drops its picture when the page goes away.
 */
package com.syrinex.mediaview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public Drawable placeholder;
    public Bitmap bitmap;
    private boolean zoomable = true;
    private final ScaleGestureDetector scaler = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
            setScaleX(scale);
            setScaleY(scale);
            return true;
        }
    });

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    /** Shows a bitmap; null shows the placeholder. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            setImageDrawable(placeholder);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return zoomable ? scaler.onTouchEvent(event) : super.onTouchEvent(event);
    }

    public static void release(Object view) {
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageDrawable(null);
        }
    }
}
