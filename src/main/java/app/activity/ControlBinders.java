/*
 * Click bindings of a video page: code 6, a tap on the player shows or hides its controls.
 */
package app.activity;

import android.view.View;

import com.syrinex.mediaview.MediaViewFragment;

public final class ControlBinders {
    private ControlBinders() {
    }

    public static void bind(View container, VideoControlView controlView, MediaViewFragment fragment, int code) {
        container.setOnClickListener(view -> controlView.setVisibility(controlView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }
}
