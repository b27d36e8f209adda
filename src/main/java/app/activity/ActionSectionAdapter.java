/*
 * A section's nested list: its header (when there is one) and its businesses, a tap on one telling
 * listener.
 */
package app.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a section as plain text rows: submitList rebuilds rows from the optional header and then
 * the items, and redraws everything. Each row is either the header String or a BusinessRankRow,
 * and only business rows report taps to listener.onRowClick.
 */
public class ActionSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ContactRowListener listener;
    public String header;
    public final List<Object> rows = new ArrayList<>();

    public ActionSectionAdapter(ContactRowListener listener) {
        this.listener = listener;
    }

    public void submitList(List<?> items) {
        rows.clear();
        // The header is added only with at least one item, so an empty list shows no rows at all.
        // header must be set before submitList for it to appear.
        if (header != null && !items.isEmpty()) {
            rows.add(header);
        }
        rows.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        TextView view = (TextView) holder.itemView;
        // Any row that is not a BusinessRankRow is cast to String, so items may hold only those
        // two types.
        view.setText(row instanceof BusinessRankRow ? ((BusinessRankRow) row).name : (String) row);
        // Null clears a listener left over when a recycled business row's view is reused for the
        // header.
        view.setOnClickListener(row instanceof BusinessRankRow ? v -> listener.onRowClick((BusinessRankRow) row) : null);
    }
}
