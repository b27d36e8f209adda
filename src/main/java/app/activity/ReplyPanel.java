/*
 * The reply panel above the chat screen's input bar: the message replied to, shown as its preview
 * (media, a line of its text), the media list it came from (mediaCursor) and the adapter of the
 * panel's media row, which takes the quote back when the panel closes. Hidden while it shows none.
 */
package app.activity;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

public class ReplyPanel extends ReplyPanelBase {
    public MediaPreview media;
    public List<MediaTarget> mediaCursor;
    public PreviewAdapter adapter = new PreviewAdapter();
    public final TextView quoteView;

    public ReplyPanel(Context context) {
        super(context);
        quoteView = new TextView(context);
        addView(quoteView);
        setVisibility(GONE);
    }

    public void setMedia(MediaPreview media) {
        this.media = media;
        quoteView.setText(media == null ? null : media.text);
        setVisibility(media == null ? GONE : VISIBLE);
    }

    /** Drops the preview shown, hiding the panel. */
    public void clear() {
        setMedia(null);
    }
}
