/*
 * Base of the chat's media rows: the row's media message, and what a tap on its image does: a
 * file not on the device yet is downloaded from the server (the row then shows it); one that is
 * opens the media viewer.
 */
package app.activity;

import android.content.Context;
import android.widget.FrameLayout;

import com.syrinex.mediaview.MediaViewActivity;

public abstract class MediaRowBase extends FrameLayout {
    public final MediaItem item;
    public final MediaSender mediaSender;
    public boolean downloading;
    public final ThumbClickListener thumbClickListener = new ThumbClickListener(this);
    public final OnClickListener imageClickListener = view -> open();

    public MediaRowBase(Context context, MediaItem item, MediaSender mediaSender) {
        super(context);
        this.item = item;
        this.mediaSender = mediaSender;
    }

    public void open() {
        if (item.media.isAvailable()) {
            getContext().startActivity(MediaViewActivity.intentFor(getContext(), item.info));
        } else if (!downloading && item.media.url != null) {
            downloading = true;
            mediaSender.download(item, () -> {
                downloading = false;
                refreshRow();
            });
        }
    }

    /** Shows the row's media as it is now. */
    public abstract void refreshRow();
}
