/*
 * The video page's error frame: shown when its player fails; a tap on it retries.
 */
package com.syrinex.videoplayback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExoPlayerErrorFrame extends FrameLayout {
    public ExoPlayerErrorFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setOnRetryListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
