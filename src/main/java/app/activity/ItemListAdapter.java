/*
 * A breadcrumb trail's entries (BreadCrumbHeaderItem, BreadCrumbItem), each a text row.
 */
package app.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list that mixes breadcrumb headers and breadcrumb entries, each bound into a plain
 * TextView row. submitList swaps the whole list and asks for a full redraw. Every row shares one
 * view type, so a holder may carry either kind.
 */
public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();

    public void submitList(List<Object> list) {
        // The elements are copied into this adapter's own list, so later edits to the passed list
        // do not show until it is submitted again.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof BreadCrumbHeaderItem) {
            ((BreadCrumbHeaderItem) item).bind((TextView) holder.itemView);
        } else {
            ((BreadCrumbItem) item).bind((TextView) holder.itemView);
        }
    }
}
