/*
 * A text layout's header: image, size, headline and description.
 */
package app.activity;

import android.graphics.drawable.Drawable;

public final class TextLayoutHeader {
    public final Drawable image;
    /**
     * The size is the resolved size the header is drawn at, not the TextLayoutSize set on the
     * view.
     */
    public final TextLayoutSizeResolved size;
    public final CharSequence headline;
    public final CharSequence description;

    /**
     * Stores each argument as given, with no null checks, so any field may be null.
     */
    public TextLayoutHeader(Drawable image, TextLayoutSizeResolved size, CharSequence headline, CharSequence description) {
        this.image = image;
        this.size = size;
        this.headline = headline;
        this.description = description;
    }
}
