/* The sheet's content while a search for text runs. */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

public final class LoadingState {
    public final String text;

    public LoadingState(String text) {
        this.text = text;
    }
}
