/*
 * The reply panel with media: the preview shown (media), the media list it came from (mediaCursor)
 * and the adapter of the panel's media row.
 */
package app.activity;

import android.content.Context;

import java.util.List;

public class ReplyPanel extends ReplyPanelBase {
    public MediaPreview media;
    public List<MediaTarget> mediaCursor;
    public PreviewAdapter adapter;

    public ReplyPanel(Context context) {
        super(context);
    }

    public void setMedia(MediaPreview media) {
        this.media = media;
    }

    /** Drops the preview shown. */
    public void clear() {
        media = null;
    }
}
