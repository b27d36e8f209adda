/*
 * Runs one sticker search for a prompt. After an optional abProps delay it posts a LoadingState,
 * fetches models from the repository, and loads each model in a parallel async task through
 * fetchStickerTask. It then waits for all tasks, logs the outcome and returns the loaded items.
 * Models that loaded are stored with chatJid in the memory cache that getCachedData reads.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import java.util.Collections

internal suspend fun SearchFunStickersViewModel.getInformation(
    scope: CoroutineScope,
    prompt: String,
    shouldTriggerWithDelay: Boolean
): List<StickerItem> {
    if (shouldTriggerWithDelay) {
        delay(abProps.getLong(4614))
    }

    stateLiveData.postValue(LoadingState(prompt))

    fetchRemoteStickers()

    val models = repository.fetchFunStickers(prompt) as List<FunStickerModel>

    fetchLogger.logMetadataReturned(models.size)

    // Sticker items returned to the caller
    val response = Collections.synchronizedList(ArrayList<StickerItem>())

    // List of models that will be saved in memory cache
    val cachedModels = Collections.synchronizedList(ArrayList<FunStickerModel>())

    val tasks = models.map { model ->
        fetchLogger.assignServerDurations(model.startTime, model.endTime)
        scope.async {
            fetchStickerTask(model, cachedModels, response)
        }
    }

    // Items land in response as tasks finish, so their order follows completion, not model order.
    tasks.awaitAll()

    if (response.isEmpty()) {
        fetchLogger.logRetry(null, 10)
    } else {
        fetchLogger.logMediaDownloaded()
    }

    // Move current -> previous and clear current for next search
    fetchLogger.previousRequest = fetchLogger.currentRequest
    fetchLogger.currentRequest = null

    // Caching needs at least one loaded sticker, the abProps flag and a non-null chatJid;
    // otherwise the earlier cached pair stays.
    if (cachedModels.isNotEmpty() && abProps.getBoolean(5339)) {
        val chatJid = this.chatJid
        if (chatJid != null) {
            memoryCache.get().cachedPair = chatJid to cachedModels
        }
    }

    return response
}
