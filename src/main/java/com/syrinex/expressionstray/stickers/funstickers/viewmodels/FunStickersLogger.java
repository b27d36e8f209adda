/* The fun-sticker search's log (the app's log): a session per search and a request per fetch. */
package com.syrinex.expressionstray.stickers.funstickers.viewmodels;

import android.util.Log;

/**
 * Each method writes one line under the tag "FunStickers", prefixed by sessionId or
 * currentRequest, which callers must set first (the view model sets each to a fresh random UUID
 * per search and per fetch).
 */
public final class FunStickersLogger {
    public String sessionId;
    public String previousSessionId;
    public String currentRequest;
    public String previousRequest;

    public void logEvent(int event) {
        Log.i("FunStickers", "session " + sessionId + " event " + event);
    }

    public void logError(Integer errorCode, int event) {
        Log.w("FunStickers", "session " + sessionId + " error " + errorCode + " event " + event);
    }

    public void logMetadataReturned(int count) {
        Log.i("FunStickers", "request " + currentRequest + ": " + count + " stickers");
    }

    /**
     * Only the length is logged: start 1000 and end 1450 give "made in 450 ms".
     */
    public void assignServerDurations(long start, long end) {
        Log.i("FunStickers", "request " + currentRequest + ": made in " + (end - start) + " ms");
    }

    /**
     * Only the event goes into the line, and errorCode is not written.
     */
    public void logRetry(Integer errorCode, int event) {
        Log.w("FunStickers", "request " + currentRequest + ": nothing loaded, event " + event);
    }

    public void logMediaDownloaded() {
        Log.i("FunStickers", "request " + currentRequest + ": stickers loaded");
    }
}
