/* The sheet's content: a search's stickers (list) for text. */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

import java.util.List;

public final class LoadedState {
    public final String text;
    public final List<StickerItem> list;

    public LoadedState(String text, List<StickerItem> list) {
        this.text = text;
        this.list = list;
    }
}
