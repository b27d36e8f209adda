/*
 * A text view for long texts, such as a business's welcome message.
 */
package com.syrinex.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SeeMoreTextView extends TextView {
    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
