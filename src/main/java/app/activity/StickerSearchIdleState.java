/* The fun-sticker search sheet's state: no search yet: the prompt and its hint. */
package app.activity;

public final class StickerSearchIdleState {
    public static final StickerSearchIdleState INSTANCE = new StickerSearchIdleState();

    private StickerSearchIdleState() {
    }
}
