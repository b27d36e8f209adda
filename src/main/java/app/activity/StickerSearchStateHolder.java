/* The fun-sticker search sheet's prompt suggestions: shown while enabled. */
package app.activity;

public class StickerSearchStateHolder {
    public boolean enabled;
}
