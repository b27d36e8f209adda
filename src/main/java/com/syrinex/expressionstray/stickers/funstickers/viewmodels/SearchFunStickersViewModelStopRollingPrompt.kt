/*
 * Cancels the model's rolling-prompt job, if one exists, and suspends until it has completed; with
 * no job it returns at once.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

class SearchFunStickersViewModelStopRollingPrompt(
    private val model: SearchFunStickersViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rollingJob = model.rollingJob
        if (rollingJob != null) {
            rollingJob.cancelAndJoin()
        }
    }
}
