/*
 * Hands a result to its target later: code 48 gives an AlbumHost its downloaded Uris; code 30
 * tells the media viewer (target) whether an item's (item) file came.
 */
package app.activity;

import java.util.List;

public class ResultRunnable implements Runnable {
    public final Object target;
    public final int code;
    public final Object result;

    public ResultRunnable(Object target, int code, Object result) {
        this.target = target;
        this.code = code;
        this.result = result;
    }

    @Override
    public void run() {
        if (code == 30) {
            ((com.syrinex.mediaview.MediaViewFragment) target).onMediaLoaded((MediaItem) item, (Boolean) result);
        }
        if (code == 48) {
            ((AlbumHost) target).downloadedUris = (List) result;
        }
    }

    // Media viewer: the item the result is about.
    public Object item;

    public ResultRunnable(Object target, Object item, int code, Object result) {
        this(target, code, result);
        this.item = item;
    }
}
