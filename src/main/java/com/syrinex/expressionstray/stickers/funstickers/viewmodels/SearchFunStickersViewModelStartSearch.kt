/*
 * Runs one sticker search for a prompt as a suspending block over a coroutine scope and publishes
 * the outcome into the model's searchState. It clears the model's memory cache, fetches stickers,
 * and sets either results or an error state, where an empty list becomes an error with no cause.
 * Any failure other than cancellation is logged with an event code chosen by exception type, the
 * logger's session is retired, and an error state is published.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import app.activity.BadRequestException
import app.activity.ClientErrorException
import app.activity.DecodeErrorException
import app.activity.InvalidResponseException
import app.activity.NoInternetException
import app.activity.QuotaExceededException
import app.activity.SearchRequestException
import app.activity.ServerErrorException
import app.activity.ServiceErrorException
import app.activity.StickerSearchError
import app.activity.StickerSearchIdleState
import app.activity.StickerSearchResults
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

class SearchFunStickersViewModelStartSearch(
    private val model: SearchFunStickersViewModel,
    private val prompt: String,
    private val shouldTriggerWithDelay: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.clearMemoryCache()
            val stickers = model.getInformation(scope, prompt, shouldTriggerWithDelay)
            // Throws if the scope was cancelled during the fetch, so a stale result never
            // overwrites the state; that exception lands in the CancellationException branch.
            scope.coroutineContext.ensureActive()
            model.searchState.value = if (stickers.isEmpty()) {
                StickerSearchError(prompt, null)
            } else {
                StickerSearchResults(prompt, stickers)
            }
        } catch (e: CancellationException) {
            // A cancelled search leaves the current state untouched
        } catch (exception: Exception) {
            // Skips reporting when the scope is no longer active or the state is already idle, so
            // a search that has been reset shows no error.
            if (!scope.isActive || model.searchState.value == StickerSearchIdleState.INSTANCE) {
                return
            }
            // The published error becomes NoInternetException whenever the network is unavailable,
            // but the logging below still goes by the original exception type.
            val error = if (!model.networkStateManager.isNetworkAvailable()) NoInternetException() else exception
            when (exception) {
                is BadRequestException -> logSearchError(exception.errorCode, 7)
                is ClientErrorException -> logSearchError(exception.errorCode, 8)
                is InvalidResponseException -> logSearchError(exception.errorCode, 15)
                is QuotaExceededException -> logSearchError(exception.errorCode, 12)
                is ServerErrorException -> logSearchError(exception.errorCode, 14)
                is ServiceErrorException -> logSearchError(exception.errorCode, 13)
                is DecodeErrorException -> logSearchError(null, 16)
                is SearchRequestException -> logSearchError(exception.errorCode, 9)
                is NoInternetException -> Unit
                else -> model.searchLogger.logError(null, 9)
            }
            val logger = model.searchLogger
            // Moves the current session id into previousSessionId and leaves sessionId null once
            // the search fails.
            logger.previousSessionId = logger.sessionId
            logger.sessionId = null
            model.searchState.value = StickerSearchError(prompt, error)
        }
    }

    private suspend fun logSearchError(errorCode: Int?, eventCode: Int) {
        // Masked event codes are reported as the generic code 9 unless AB prop 5325 is enabled
        if (eventCode in model.maskedEventCodes && !model.abProps.getBoolean(5325)) {
            model.searchLogger.logError(null, 9)
        } else {
            model.searchLogger.logError(errorCode, eventCode)
        }
    }
}
