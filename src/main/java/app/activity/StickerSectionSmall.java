/*
 * A section of small stickers (emoji-sized).
 */
package app.activity;

import android.view.LayoutInflater;

public abstract class StickerSectionSmall extends StickerGridTab {
    public StickerSectionSmall(String id, LayoutInflater inflater) {
        super(id, inflater);
    }
}
