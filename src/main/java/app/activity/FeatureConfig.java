/*
 * Feature config of the app graph, made once per app by SingletonHolder.featureConfigProvider, and
 * held by BusinessApiHomeFragment, BusinessDirectoryConsumerHomeFragment,
 * BusinessDirectoryContextualSearchFragment, ConversationsFragment,
 * EmojiEditTextBottomSheetDialogFragment and EmojiSearchController. The code that uses it is not
 * written yet, so it has no members.
 */
package app.activity;

public class FeatureConfig {
    public FeatureConfig() {
    }
}
