/*
 * One section page of the sticker tray: its grid (recycler, manager, spacing, scroll state) and the
 * adapter that observes its stickers.
 */
package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the tray; recyclerView and layoutManager stay null until set from outside, so
 * refresh and anything reading them must handle the unattached state.
 */
public abstract class StickerGridTab {
    public final String id;
    public final LayoutInflater inflater;
    public int backgroundColor;
    public int columns;
    public int spacing;
    public Object callbacks;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * The same object for the tab's whole life, so the first visible cell written into it by a
     * StickerScrollListener survives destroyTab clearing recyclerView.
     */
    public final ScrollState scrollState = new ScrollState();

    public StickerGridTab(String id, LayoutInflater inflater) {
        this.id = id;
        this.inflater = inflater;
    }

    public abstract RecyclerView.Adapter createObserver();

    public void bindView(View view) {
    }

    /**
     * Does nothing before a recycler with an adapter is attached or after destroyTab; otherwise
     * every visible cell rebinds through notifyDataSetChanged.
     */
    public void refresh() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Only the recycler reference is dropped; layoutManager and scrollState stay set.
     */
    public void destroyTab(View view, ViewGroup container, int section) {
        recyclerView = null;
    }
}
