/*
 * Rebuilds sticker items from the memory cache by pairing each cached model with its bitmap. It
 * returns null unless the cached pair belongs to the given chat and every model has an id and a
 * cached bitmap.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import android.graphics.Bitmap

internal suspend fun SearchFunStickersViewModel.getCachedData(chatJid: String): List<StickerItem>? {
    val memCache = this.memoryCache.get()

    if (memCache.cachedPair != null) {
        val cachedPair = memCache.cachedPair

        // Example: for a cached pair ("a", [m1, m2]) where only m1's bitmap is cached, a call with
        // "a" gives null.
        if (cachedPair?.first == chatJid) {
            // List of models from cache
            val models = cachedPair.second

            // Match models with their data; any miss invalidates the whole cached result
            val items = models?.map {
                // map is inline, so these returns leave the whole function and a single miss drops
                // every item.
                val stickerId = it.stickerId ?: return null
                val cachedData = memCache.bitmapCache.cache[stickerId] as Bitmap? ?: return null
                StickerItem(cachedData, it, null, it.title, false)
            }

            return items
        }
    }

    return null
}
