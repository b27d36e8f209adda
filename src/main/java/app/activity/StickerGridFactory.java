/*
 * Sticker grid factory of the app graph, made once per screen component by its SwitchingProvider
 * (id 9), and held by StickerPackFactory. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class StickerGridFactory {
    public StickerGridFactory() {
    }
}
