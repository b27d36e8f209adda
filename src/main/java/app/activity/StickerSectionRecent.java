/*
 * The recently used stickers' section; its stickers load when its page is built.
 */
package app.activity;

import android.view.LayoutInflater;

public abstract class StickerSectionRecent extends StickerGridTab {
    public final StickerLoader stickers;

    public StickerSectionRecent(String id, LayoutInflater inflater, StickerLoader stickers) {
        super(id, inflater);
        this.stickers = stickers;
    }
}
