/*
 * The app's image view.
 */
package com.syrinex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class WaImageView extends AppCompatImageView {
    /**
     * This constructor is for views made in code.
     */
    public WaImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes.
     */
    public WaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
