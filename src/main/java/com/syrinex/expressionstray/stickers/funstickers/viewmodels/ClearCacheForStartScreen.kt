/*
 * Runs clearMemoryCache on ioDispatcher and suspends the caller until it ends.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import kotlinx.coroutines.withContext

internal suspend fun SearchFunStickersViewModel.clearCacheForStartScreen() = withContext(ioDispatcher) {
    clearMemoryCache()
}
