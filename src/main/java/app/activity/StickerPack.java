/* A sticker pack of the tray: its id, its name and its stickers. */
package app.activity;

import java.util.ArrayList;
import java.util.List;

public final class StickerPack {
    public final String id;
    public final String name;
    public final List<StickerResult> stickers = new ArrayList<>();

    public StickerPack(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
