/*
 * Puts a breadcrumb trail's entries in a horizontal list; their taps go to callbacks.
 */
package app.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the recycler view once, in the constructor: first a horizontal, non-reversed linear
 * layout manager, then the item list adapter this object owns. Entries therefore run left to right
 * in one scrolling row. The callbacks are held beside them for taps on the trail's entries.
 */
public final class BreadCrumbsAdapter {
    public final RecyclerView recyclerView;
    public final BreadCrumbsCallbacks callbacks;
    public final ItemListAdapter recyclerListAdapter = new ItemListAdapter();

    public BreadCrumbsAdapter(RecyclerView recyclerView, BreadCrumbsCallbacks callbacks) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(recyclerListAdapter);
    }
}
