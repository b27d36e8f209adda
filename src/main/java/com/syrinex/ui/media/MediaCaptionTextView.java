/*
 * A media item's caption under the viewer's page; holder keeps the fragment manager's view tag.
 */
package com.syrinex.ui.media;

import android.content.Context;
import android.util.AttributeSet;

import com.syrinex.WaTextView;

import app.activity.ThreadHolder;

public class MediaCaptionTextView extends WaTextView {
    public final ThreadHolder holder = new ThreadHolder(null);

    public MediaCaptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptionText(CharSequence text) {
        setText(text);
    }
}
