/*
 * Emoji keyboard config of the app graph, made once per app by
 * SingletonHolder.emojiKeyboardConfigProvider, and held by EmojiEditTextBottomSheetDialogFragment
 * and EmojiSearchController. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class EmojiKeyboardConfig {
    public EmojiKeyboardConfig() {
    }
}
