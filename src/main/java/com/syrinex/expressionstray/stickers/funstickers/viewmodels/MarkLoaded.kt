/*
 * Sets the view model's isLoaded value to true and does nothing else.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

/**
 * Marks search stickers as loaded.
 */
internal suspend fun SearchFunStickersViewModel.markLoaded() {
    this.isLoaded.value = true
}
