/*
 * Hands a sync request's answer, or its failure, to the request's callback on the main thread
 * (where the stores tell the screens of changes).
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class ResponseHandler {
    public final BotSyncCallback callback;
    public final SyncRequest request;

    public ResponseHandler(BotSyncCallback callback, SyncRequest request) {
        this.callback = callback;
        this.request = request;
    }

    public void onResponse(List<String[]> lines) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(lines));
    }

    public void onError(Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(error));
    }
}
