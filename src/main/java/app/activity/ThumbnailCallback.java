/*
 * The callback a media preview binding reports to: the button, the helper that binds it and the
 * drawable shown for a location message.
 */
package app.activity;

import com.syrinex.components.button.ThumbnailButton;

public class ThumbnailCallback {
    public final ThumbnailButton button;
    public final MediaPreviewHelper previewHelper;
    public final int placeholderRes;

    public ThumbnailCallback(ThumbnailButton button, MediaPreviewHelper previewHelper, int placeholderRes) {
        this.button = button;
        this.previewHelper = previewHelper;
        this.placeholderRes = placeholderRes;
    }
}
