/* The app's own sticker packs, stored on the device (the sticker_packs table): each pack's stickers in order. */
package app.activity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class StickerStore {
    private final DbPool db;

    public StickerStore(DbPool db) {
        this.db = db;
    }

    /** The packs, each as its name followed by its stickers. */
    public List<StickerPack> getPacks() {
        List<StickerPack> packs = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT pack_id, pack_name, hash, name FROM sticker_packs ORDER BY pack_id, position", null)) {
            while (cursor.moveToNext()) {
                if (packs.isEmpty() || !packs.get(packs.size() - 1).id.equals(cursor.getString(0))) {
                    packs.add(new StickerPack(cursor.getString(0), cursor.getString(1)));
                }
                StickerResult sticker = new StickerResult();
                sticker.hash = cursor.getString(2);
                sticker.name = cursor.getString(3);
                packs.get(packs.size() - 1).stickers.add(sticker);
            }
        }
        return packs;
    }
}
