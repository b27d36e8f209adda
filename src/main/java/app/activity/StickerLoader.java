/*
 * Loads a sticker section's stickers.
 */
package app.activity;

public interface StickerLoader {
    void load();
}
