/*
 * Sets a LoadedState holding only the given list, keeping the text of a current LoadedState or
 * else an empty string.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

internal suspend fun SearchFunStickersViewModel.appendResults(list: List<StickerItem>) {
    val current = this.stateLiveData.value
    val existingText = (current as? LoadedState)?.text.orEmpty()
    this.stateLiveData.value = LoadedState(existingText, list)
}
