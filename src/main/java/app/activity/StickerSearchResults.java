/* The fun-sticker search's state once a prompt's stickers arrived. */
package app.activity;

import java.util.List;

public final class StickerSearchResults {
    public final String prompt;
    public final List stickers;

    public StickerSearchResults(String prompt, List stickers) {
        this.prompt = prompt;
        this.stickers = stickers;
    }
}
