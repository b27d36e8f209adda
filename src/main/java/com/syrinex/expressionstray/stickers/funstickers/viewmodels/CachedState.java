/* The sheet's content on opening: the chat's last search's stickers (list) for text, from the memory cache. */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

import java.util.List;

public final class CachedState {
    public final String text;
    public final List<StickerItem> list;

    public CachedState(String text, List<StickerItem> list) {
        this.text = text;
        this.list = list;
    }
}
