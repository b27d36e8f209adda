/*
 * Reports a list's differences to its adapter (as AdapterListUpdateCallback does).
 */
package app.activity;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes each change that a list diff reports to the RecyclerView adapter as the matching ranged
 * notify call, with positions and counts unchanged, so that only the affected rows are redrawn.
 */
public final class ChangeCallback implements ListUpdateCallback {
    private final RecyclerView.Adapter adapter;

    public ChangeCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed along so that the adapter can rebind part of a row instead of the
        // whole row.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
