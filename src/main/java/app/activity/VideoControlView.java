/*
 * A video page's controls: the elapsed time (timeView), the total duration, and play/pause (a tap
 * tells stateListener). show() brings them up.
 */
package app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds the time and duration text views in its constructor and adds them as children in that
 * order. A tap flips playing, then reports 3 to stateListener when playback is now on and 1 when
 * it is off; with no listener set, only the flag changes. setDuration fills just the duration
 * view, and show only makes the control visible.
 */
public class VideoControlView extends FrameLayout {
    public final TextView timeView;
    public final TextView durationView;
    public boolean autoplayEnabled;
    public boolean playing;
    public MediaPlayerView.StateListener stateListener;

    public VideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeView = new TextView(context);
        durationView = new TextView(context);
        addView(timeView);
        addView(durationView);
        setOnClickListener(view -> {
            playing = !playing;
            if (stateListener != null) {
                stateListener.onStateChanged(playing ? 3 : 1);
            }
        });
    }

    public void setDuration(String duration) {
        durationView.setText(duration);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
