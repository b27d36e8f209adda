/*
 * A button that shows a media thumbnail, drawn with rounded corners (cornerRadius, in pixels), an
 * alpha and a tint color.
 */
package com.syrinex.components.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class ThumbnailButton extends AppCompatImageButton {
    public float cornerRadius;
    public float alpha = 1.0F;
    public int tint;

    public ThumbnailButton(Context context) {
        super(context);
    }

    public ThumbnailButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
