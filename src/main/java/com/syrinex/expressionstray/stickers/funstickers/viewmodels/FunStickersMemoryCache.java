/*
 * The app's memory of its last fun-sticker search (one per app): the chat it was made in with its
 * models (cachedPair), and the stickers' bitmaps by id.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

import android.util.LruCache;

import java.util.List;

import kotlin.Pair;

public final class FunStickersMemoryCache {
    public Pair<String, List<FunStickerModel>> cachedPair;
    public final BitmapCache bitmapCache = new BitmapCache();

    public static final class BitmapCache {
        public final LruCache<String, Object> cache = new LruCache<>(32);
    }
}
