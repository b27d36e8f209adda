/*
 * A photo page's image view; release drops its picture when the page goes away.
 */
package com.syrinex.mediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void release(Object view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
