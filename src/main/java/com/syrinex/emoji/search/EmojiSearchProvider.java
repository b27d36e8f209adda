/*
 * Emoji search provider of the app graph, made once per app by
 * ModuleFactory.emojiSearchProviderProvider, and held by EmojiEditTextBottomSheetDialogFragment
 * and EmojiSearchController. The code that uses it is not written yet, so it has no members.
 */
package com.syrinex.emoji.search;

public class EmojiSearchProvider {
    public EmojiSearchProvider() {
    }
}
