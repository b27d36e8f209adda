/*
 * Hands a result to its target later: code 48 gives an AlbumHost its downloaded Uris.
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
        if (code == 48) {
            ((AlbumHost) target).downloadedUris = (List) result;
        }
    }
}
