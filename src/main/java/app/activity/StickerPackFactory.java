/*
 * Makes sticker pack views from the screen's sticker, row and grid factories and the app's locale;
 * new on every createStickerPackFactory call.
 */
package app.activity;

public class StickerPackFactory {
    public final StickerFactory stickerFactory;
    public final StickerRowFactory stickerRowFactory;
    public final StickerGridFactory stickerGridFactory;
    public final LocaleHelper localeHelper;

    public StickerPackFactory(
            StickerFactory stickerFactory,
            StickerRowFactory stickerRowFactory,
            StickerGridFactory stickerGridFactory,
            LocaleHelper localeHelper) {
        this.stickerFactory = stickerFactory;
        this.stickerRowFactory = stickerRowFactory;
        this.stickerGridFactory = stickerGridFactory;
        this.localeHelper = localeHelper;
    }
}
