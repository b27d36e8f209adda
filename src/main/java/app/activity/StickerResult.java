/* A sticker as the tray and the search grid show it: its hash (the id its image is kept by), its image and its name. */
package app.activity;

import android.graphics.Bitmap;

public class StickerResult {
    public String hash;
    public Bitmap bitmap;
    public String name;
}
