/*
 * An album of media messages (items): DispatchRunnable (code 6) finds the Uris of the ones on the
 * device and posts them back through store as a ResultRunnable 48 (downloadedUris).
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AlbumHost {
    public List<MediaItem> items;
    public CrashLogs crashLogs = new CrashLogs();
    public Handler store = new Handler(Looper.getMainLooper());
    public List downloadedUris;
}
