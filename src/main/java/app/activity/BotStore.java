/*
 * Bot store of the app graph, made once per app by SingletonHolder.botStoreProvider, and held by
 * ConversationsFragment and ReportSpamDialogFragmentOld. The code that uses it is not written yet,
 * so it has no members.
 */
package app.activity;

public class BotStore {
    public BotStore() {
    }
}
