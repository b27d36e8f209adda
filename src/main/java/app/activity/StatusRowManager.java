/*
 * Shows the rows of the status list (ChatEventListener type 9): which messages it takes (filter),
 * the rows waiting to be shown by id (pending), and how it shows them; the status screen does the
 * showing.
 */
package app.activity;

import android.content.Context;

import com.syrinex.status.StatusSettings;
import com.syrinex.status.StatusesFragment;
import com.syrinex.yo.StatusCache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

public abstract class StatusRowManager {
    public Filter filter;
    public final Map<String, MessageData> pending = new LinkedHashMap<>();
    public StatusSettings settings;
    public CacheRef cacheHolder;

    public abstract void display(Context context, MessageData message);

    public abstract boolean canBatch();

    public abstract void showAll(Context context, StatusesFragment fragment);

    public abstract void load(Context context, StatusLoadCallback callback, Object extra, StatusesFragment fragment);

    /** Which messages the list takes. */
    public interface Filter {
        boolean accepts(MessageData message);
    }

    /** The status cache the rows keep flagged media in. */
    public static class CacheRef {
        public final AtomicReference<StatusCache> ref = new AtomicReference<>();
    }
}
