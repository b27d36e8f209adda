/*
 * A section of one sticker pack.
 */
package app.activity;

import android.view.LayoutInflater;

public abstract class StickerSection extends StickerGridTab {
    public StickerSection(String id, LayoutInflater inflater) {
        super(id, inflater);
    }
}
