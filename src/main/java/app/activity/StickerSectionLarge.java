/*
 * A sticker pack section shown with large stickers.
 */
package app.activity;

import android.view.LayoutInflater;

public abstract class StickerSectionLarge extends StickerSection {
    public StickerSectionLarge(String id, LayoutInflater inflater) {
        super(id, inflater);
    }
}
