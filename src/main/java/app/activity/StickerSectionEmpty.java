/*
 * The section shown when there are no stickers.
 */
package app.activity;

import android.view.LayoutInflater;

public abstract class StickerSectionEmpty extends StickerGridTab {
    public StickerSectionEmpty(String id, LayoutInflater inflater) {
        super(id, inflater);
    }
}
