/*
 * Emoji suggestions of the app graph, made once per app by ModuleFactory.emojiSuggestionsProvider,
 * and held by EmojiEditTextBottomSheetDialogFragment. The code that uses it is not written yet, so
 * it has no members.
 */
package app.activity;

public class EmojiSuggestions {
    public EmojiSuggestions() {
    }
}
