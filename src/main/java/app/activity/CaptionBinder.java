/*
 * A tap on a media page's caption (code 12) shows it whole or cut to three lines.
 */
package app.activity;

import com.syrinex.mediaview.MediaViewFragment;
import com.syrinex.ui.media.MediaCaptionTextView;

public final class CaptionBinder {
    public static final int SHORT_LINES = 3;

    private CaptionBinder() {
    }

    public static void bindCaption(MediaCaptionTextView view, MediaItem item, MediaViewFragment fragment, int code) {
        view.setMaxLines(SHORT_LINES);
        view.setOnClickListener(clicked -> view.setMaxLines(view.getMaxLines() == SHORT_LINES ? Integer.MAX_VALUE : SHORT_LINES));
    }
}
