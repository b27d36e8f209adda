/*
 * Sync helper of a call sheet. It is made with the application context, the sticker listener and
 * the view mode helper; the screen component sets its other seven fields right after
 * (provideSyncHelper).
 */
package app.activity;

import android.content.Context;

public class SyncHelper {
    public SyncDialogs syncDialogs;
    public ContactAvatars contactAvatars;
    public ListState listState;
    public SystemServices systemServices;
    public LocaleHelper localeHelper;
    public MessageStore messageStore;
    public ChatDeletionHelper chatDeletionHelper;

    public SyncHelper(
            Context context,
            StickerListener stickerListener,
            ViewModeHelper viewModeHelper) {
    }
}
