/*
 * Makes sticker pack views from the screen's sticker, row and grid factories and the app's locale;
 * new on every createStickerPackFactory call.
 */
package app.activity;

public class StickerPackFactory {
    public StickerPackFactory(
            StickerFactory stickerFactory,
            StickerRowFactory stickerRowFactory,
            StickerGridFactory stickerGridFactory,
            LocaleHelper localeHelper) {
    }
}
