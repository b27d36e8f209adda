/*
 * The chat's row of a GIF: an image row whose picture is always cropped to its frame.
 */
package app.activity;

import android.content.Context;

public class GifConversationRow extends ImageConversationRow {
    public GifConversationRow(Context context, MediaItem item, MediaSender mediaSender, ThumbnailLoader loader) {
        super(context, item, mediaSender, loader);
    }
}
