/*
 * Conversations banner of the app graph, made once per app by
 * ModuleFactory.conversationsBannerProvider; made once per app by
 * ModuleFactory.primaryBannerProvider; made once per app by ModuleFactory.secondaryBannerProvider,
 * and held by ConversationsFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ConversationsBanner {
    public ConversationsBanner() {
    }
}
