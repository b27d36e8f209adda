/*
 * A filtered list of media entries: DispatchRunnable (code 1) hands the stale type-4 entries to the
 * listener, clears dirty and tells the observers (DataSetObservable) that the list changed.
 */
package app.activity;

import android.database.DataSetObservable;

import java.util.ArrayList;
import java.util.List;

public class ItemFilter extends DataSetObservable {
    /** Gives the current time in ms. */
    public interface Host {
        long now();
    }

    /** Receives the entries found and the kind of result (code). */
    public interface Listener {
        void onResults(List results, int code);
    }

    public final ArrayList<MediaEntry> items = new ArrayList<>();
    public Host host = System::currentTimeMillis;
    public Listener listener;
    public boolean dirty;
}
