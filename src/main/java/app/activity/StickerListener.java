/*
 * Sticker listener of the app graph, made once per app by SingletonHolder.stickerListenerProvider,
 * and held by ConversationsFragment and SyncHelper. The code that uses it is not written yet, so
 * it has no members.
 */
package app.activity;

public class StickerListener {
    public StickerListener() {
    }
}
