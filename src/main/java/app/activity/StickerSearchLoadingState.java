/* The fun-sticker search sheet's state: a search runs: the rolling prompt and the crossfade. */
package app.activity;

public final class StickerSearchLoadingState {
    public static final StickerSearchLoadingState INSTANCE = new StickerSearchLoadingState();

    private StickerSearchLoadingState() {
    }
}
