/* The fun-sticker search sheet's state: the sheet's results mode. */
package app.activity;

public final class StickerSearchResultsState {
    public static final StickerSearchResultsState INSTANCE = new StickerSearchResultsState();

    private StickerSearchResultsState() {
    }
}
