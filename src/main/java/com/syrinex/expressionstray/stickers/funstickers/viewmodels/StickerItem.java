/* A fun sticker ready to show: its image (a bitmap, or the image's bytes), its model and title. */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

import android.graphics.Bitmap;

public final class StickerItem {
    public final Bitmap bitmap;
    public final FunStickerModel model;
    public final byte[] bytes;
    public final String title;
    public final boolean selected;

    public StickerItem(Bitmap bitmap, FunStickerModel model, byte[] bytes, String title, boolean selected) {
        this.bitmap = bitmap;
        this.model = model;
        this.bytes = bytes;
        this.title = title;
        this.selected = selected;
    }
}
