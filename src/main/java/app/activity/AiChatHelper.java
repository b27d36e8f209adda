/*
 * AI chat helper of the app graph, made anew by each SingletonCImpl.aiChatHelper call, and held by
 * ConversationsFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class AiChatHelper {
    public AiChatHelper() {
    }
}
