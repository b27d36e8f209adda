/*
 * Binds a message's media preview to a thumbnail button, telling the callback when the thumbnail
 * is ready.
 */
package app.activity;

import com.syrinex.components.button.ThumbnailButton;

public interface MediaPreviewHelper {
    void bind(ThumbnailButton button, MessageData message, ThumbnailCallback callback);
}
