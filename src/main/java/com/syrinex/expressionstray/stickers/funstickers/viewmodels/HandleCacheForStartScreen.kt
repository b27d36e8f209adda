/*
 * Loads cached items for a jid on ioDispatcher and, when there are any, shows them as a
 * CachedState titled by the first item's model title; a null title leaves the state unchanged.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import kotlinx.coroutines.withContext

/**
 * Handles showing cache in the main screen by comparing memory cache chat jid with provided jid.
 */
internal suspend fun SearchFunStickersViewModel.handleCacheForStartScreen(jid: String) {
    val cachedData = withContext(ioDispatcher) { getCachedData(jid) }
    if (!cachedData.isNullOrEmpty()) {
        val searchText = cachedData.firstOrNull()?.model?.title
        if (searchText != null) {
            stateLiveData.value = CachedState(searchText, cachedData)
        }
    }
}
