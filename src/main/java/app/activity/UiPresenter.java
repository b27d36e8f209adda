/*
 * UI presenter of the app graph, made once per app by SingletonHolder.uiPresenterProvider, and
 * held by BonsaiDiscoveryFragment, ChatHelper, ConversationsFragment, MediaGalleryFragmentBase and
 * ReportSpamDialogFragmentOld. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class UiPresenter {
    public UiPresenter() {
    }
}
