/*
 * Block list manager of the app graph, made once per app by
 * SingletonHolder.blockListManagerProvider, and held by BlockListHelper, ChatHelper,
 * ConversationsFragment and ReportSpamDialogFragmentOld. The code that uses it is not written yet,
 * so it has no members.
 */
package app.activity;

public class BlockListManager {
    public BlockListManager() {
    }
}
