/*
 * AI agent manager of the app graph, made once per app by SingletonHolder.aiAgentManagerProvider,
 * and held by ConversationsFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class AiAgentManager {
    public AiAgentManager() {
    }
}
