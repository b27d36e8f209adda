/*
 * Creates the MediaViewPageSource behind the media viewer pager, starting from a given item. Its
 * other inputs (media store, config, chat, message cache and work queue) are read from the
 * fragment at call time, so each call uses the fragment's current values.
 */
package app.activity;

import com.syrinex.mediaview.MediaViewFragment;

public final class MediaViewAdapterFactory
        implements PageSourceFactory {
    public final MediaViewFragment fragment;

    public MediaViewAdapterFactory(MediaViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final MediaPageSource createAdapter(MediaItem mediaItem) {
        MediaViewFragment fragment = this.fragment;
        ProfileConfig config = fragment.config;
        WorkQueue workQueue = fragment.workQueue;
        ChatItem chat = fragment.chat;
        MessageCache messageCache = fragment.messageCache;
        MediaStore mediaStore = fragment.mediaStore;
        return new MediaViewPageSource(mediaStore, config, chat, fragment, mediaItem, messageCache, workQueue);
    }
}
