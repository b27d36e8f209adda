/*
 * Emoji search of a screen, built from the app's emoji loader, recents, ranker and search
 * provider; new on every createEmojiSearchController call.
 */
package app.activity;

import com.syrinex.emoji.search.EmojiSearchProvider;

public class EmojiSearchController {
    public EmojiSearchController(
            VoiceNoteConfig voiceNoteConfig,
            LocaleHelper localeHelper,
            EmojiRecents emojiRecents,
            EmojiLoader emojiLoader,
            EmojiSearchProvider emojiSearchProvider,
            EmojiRanker emojiRanker,
            AbProps abProps,
            EmojiKeyboardConfig keyboardConfig,
            FeatureConfig featureConfig) {
    }
}
