/*
 * Base of the chat's media rows: the row's media message, and what a tap on its image does: a
 * file not on the device yet is downloaded from the server, its progress shown over the row (the row
 * then shows it); one that is opens the media viewer, a video playing inline. An album's row opens
 * the album screen.
 */
package app.activity;

import android.content.Context;
import android.widget.FrameLayout;

import com.syrinex.CircularProgressBar;
import com.syrinex.mediaview.MediaViewActivity;

public abstract class MediaRowBase extends FrameLayout {
    public final MediaItem item;
    public final MediaSender mediaSender;
    public boolean downloading;
    public final ThumbClickListener thumbClickListener = new ThumbClickListener(this);
    public final OnClickListener imageClickListener = view -> open();
    public final CircularProgressBar progress;

    public MediaRowBase(Context context, MediaItem item, MediaSender mediaSender) {
        super(context);
        this.item = item;
        this.mediaSender = mediaSender;
        addView(progress = new CircularProgressBar(context, null));
        progress.setVisibility(GONE);
    }

    public void open() {
        if (item.album != null) {
            getContext().startActivity(com.syrinex.conversation.conversationrow.album.MediaAlbumActivity.intentFor(getContext(), item.album));
        } else if (item.media.isAvailable()) {
            getContext().startActivity(MediaViewActivity.intentFor(getContext(), item.info).putExtra("inline", item instanceof VideoItem));
        } else if (!downloading && item.media.url != null) {
            downloading = true;
            showProgress(0);
            mediaSender.download(item, () -> {
                downloading = false;
                showProgress(100);
                refreshRow();
            });
        }
    }

    private void showProgress(int percent) {
        new ProgressBarValueBinder(percent).bind(progress);
        progress.setVisibility(downloading ? VISIBLE : GONE);
        progress.bringToFront();
    }

    /** Shows the row's media as it is now. */
    public abstract void refreshRow();
}
