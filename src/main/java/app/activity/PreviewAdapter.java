/*
 * Shows a media preview in its container: the current state, the factory of preview views
 * (loader) and the items of a media row.
 */
package app.activity;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter {
    public PreviewState state;
    public PreviewFactory loader;
    public ViewGroup container;
    public final List<MediaTarget> items = new ArrayList<>();
    /** How many times the items changed. */
    public int changes;

    public void update(PreviewState state) {
        this.state = state;
    }

    /** Inserts item at position, at the end when position is past it. */
    public void insert(MediaTarget item, int position) {
        items.add(Math.min(Math.max(position, 0), items.size()), item);
    }

    public void notifyChanges() {
        changes++;
    }
}
