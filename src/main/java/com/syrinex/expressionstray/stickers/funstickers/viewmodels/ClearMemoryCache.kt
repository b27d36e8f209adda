/*
 * Drops the cached chat and model pair, then trims the bitmap cache with a size of -1.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

internal suspend fun SearchFunStickersViewModel.clearMemoryCache() {
    val memCache = this.memoryCache.get()
    memCache.cachedPair = null
    memCache.bitmapCache.cache.trimToSize(-1)
}
