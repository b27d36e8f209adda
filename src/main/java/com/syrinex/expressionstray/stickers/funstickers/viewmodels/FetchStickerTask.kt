/*
 * Loads one sticker, as bytes from loadStickerResult when the abProps flag is on or as a bitmap
 * from loadBitmap otherwise. On success it adds the model to cachedModels and an item to response.
 */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels

internal suspend fun SearchFunStickersViewModel.fetchStickerTask(
    funStickerModel: FunStickerModel,
    cachedModels: MutableList<FunStickerModel>,
    response: MutableList<StickerItem>
): Boolean? {
    val stickerId = funStickerModel.stickerId

    // The result is the response add result; a failed load returns null and adds nothing to either
    // list.
    return if (this.abProps.getBoolean(4889)) {
        val byteArray = this.loadStickerResult(stickerId) ?: return null
        cachedModels.add(funStickerModel)
        response.add(StickerItem(null, funStickerModel, byteArray, funStickerModel.title, false))
    } else {
        val bitmap = this.loadBitmap(stickerId) ?: return null
        cachedModels.add(funStickerModel)
        response.add(StickerItem(bitmap, funStickerModel, null, funStickerModel.title, false))
    }
}
