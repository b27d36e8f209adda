/*
 * Stops sticker loading by logging search event 6 when the request was cancelled, then cancelling
 * the given job and waiting for it to finish, then pausing 150 ms before returning.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class SearchFunStickersViewModelStopLoadingStickers(
    private val model: SearchFunStickersViewModel,
    private val stopJob: Job,
    private val isRequestCancelled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isRequestCancelled) {
            model.logSearchEvent(6)
        }
        stopJob.cancelAndJoin()
        delay(150L)
    }
}
