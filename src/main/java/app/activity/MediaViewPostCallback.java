/*
 * Passes a boolean result back to the media viewer by posting a ResultRunnable to globalUi's
 * handler. The runnable carries the fragment, the item, the code 30 and the result, so the
 * follow-up runs on that handler's thread rather than the caller's.
 */
package app.activity;

import com.syrinex.mediaview.MediaViewFragment;

public final class MediaViewPostCallback implements ResultCallback {
    public final MediaViewFragment fragment;
    public final MediaItem item;

    public MediaViewPostCallback(MediaViewFragment mediaViewFragment, MediaItem mediaItem) {
        this.fragment = mediaViewFragment;
        this.item = mediaItem;
    }

    @Override
    public final void onResult(boolean z) {
        MediaViewFragment fragment = this.fragment;
        MediaItem item = this.item;
        ResultRunnable runnable = new ResultRunnable(fragment, item, 30, z);
        fragment.globalUi.handler.post(runnable);
    }
}
