/*
 * A media row whose image may be cropped to its frame (centerCrop) instead of scaled to it.
 */
package app.activity;

import android.content.Context;

public abstract class MediaConversationRow extends MediaRowBase {
    public boolean centerCrop;

    public MediaConversationRow(Context context, MediaItem item, MediaSender mediaSender) {
        super(context, item, mediaSender);
    }
}
