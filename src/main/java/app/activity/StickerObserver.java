/* Told of each sticker result: the sticker, how many results there are at most, and its position. */
package app.activity;

public interface StickerObserver {
    void onStickerResult(StickerResult sticker, Integer limit, int position);
}
