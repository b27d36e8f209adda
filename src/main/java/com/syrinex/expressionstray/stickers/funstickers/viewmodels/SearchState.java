/* The fun-sticker search's state (StickerSearch*State, StickerSearchResults, StickerSearchError), observed by the sheet. */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

import androidx.lifecycle.MutableLiveData;

public final class SearchState extends MutableLiveData<Object> {
    public SearchState(Object initial) {
        setValue(initial);
    }

    public Object getState() {
        return getValue();
    }
}
