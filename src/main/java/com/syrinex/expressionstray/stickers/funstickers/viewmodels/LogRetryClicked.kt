/*
 * Calls sendRetryLog on ioDispatcher, suspending the caller until it returns.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

import kotlinx.coroutines.withContext

// Logging

internal suspend fun SearchFunStickersViewModel.logRetryClicked() = withContext(ioDispatcher) {
    sendRetryLog()
}
