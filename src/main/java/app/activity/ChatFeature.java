/*
 * An optional chat feature of the app graph; one per app
 * (SingletonHolder.optionalChatFeatureProvider). ConversationsFragment and ContactPickerFragment
 * hold it wrapped in an Optional (chatFeatureOption, optionalChatFeature). The code that uses
 * it is not written yet, so it has no members.
 */
package app.activity;

public class ChatFeature {
    public ChatFeature() {
    }
}
