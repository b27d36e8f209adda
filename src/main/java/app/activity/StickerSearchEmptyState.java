/* The fun-sticker search sheet's state: the sheet's empty mode. */
package app.activity;

public final class StickerSearchEmptyState {
    public static final StickerSearchEmptyState INSTANCE = new StickerSearchEmptyState();

    private StickerSearchEmptyState() {
    }
}
