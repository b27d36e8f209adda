/*
 * The app's text view.
 */
package com.syrinex;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WaTextView extends AppCompatTextView {
    /**
     * This constructor is for views made in code.
     */
    public WaTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, passing the XML attributes.
     */
    public WaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
