/*
 * The alerts list: a text row per alert card (items); AlertCardListUpdater changes items by a diff.
 */
package app.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each alert card's text in a bare TextView, one row per entry in items. items is public so
 * that AnimationUtils.applyDiff can swap in a new list before dispatching a diff's updates.
 */
public class AlertCardListAdapter extends RecyclerView.Adapter<AlertCardListAdapter.Card> {
    public List<AlertCard> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Card onCreateViewHolder(ViewGroup parent, int kind) {
        // kind is ignored because every row uses the same view type.
        return new Card(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Card holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).text);
    }

    public static final class Card extends RecyclerView.ViewHolder {
        Card(TextView view) {
            super(view);
        }
    }
}
