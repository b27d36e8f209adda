/*
 * Emoji search of a screen, built from the app's emoji loader, recents, ranker and search
 * provider; new on every createEmojiSearchController call.
 */
package app.activity;

import com.syrinex.emoji.search.EmojiSearchProvider;

public class EmojiSearchController {
    public final VoiceNoteConfig voiceNoteConfig;
    public final LocaleHelper localeHelper;
    public final EmojiRecents emojiRecents;
    public final EmojiLoader emojiLoader;
    public final EmojiSearchProvider emojiSearchProvider;
    public final EmojiRanker emojiRanker;
    public final AbProps abProps;
    public final EmojiKeyboardConfig keyboardConfig;
    public final FeatureConfig featureConfig;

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
        this.voiceNoteConfig = voiceNoteConfig;
        this.localeHelper = localeHelper;
        this.emojiRecents = emojiRecents;
        this.emojiLoader = emojiLoader;
        this.emojiSearchProvider = emojiSearchProvider;
        this.emojiRanker = emojiRanker;
        this.abProps = abProps;
        this.keyboardConfig = keyboardConfig;
        this.featureConfig = featureConfig;
    }
}
