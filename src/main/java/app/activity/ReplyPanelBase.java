/*
 * The base of the reply panel above the input bar: the message replied to (getFMessage) and the
 * media item it shows.
 */
package app.activity;

import android.content.Context;
import android.widget.FrameLayout;

public class ReplyPanelBase extends FrameLayout {
    public MediaItem mediaItem;
    public MessageData message;

    public ReplyPanelBase(Context context) {
        super(context);
    }

    public MessageData getFMessage() {
        return message;
    }
}
