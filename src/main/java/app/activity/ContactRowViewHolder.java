/*
 * A contact row of a list: the contact's name and, under it, its category; a tap tells listener.
 */
package app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

public class ContactRowViewHolder extends RecyclerView.ViewHolder {
    public final AbProps abProps;
    public final ContactRowListener listener;
    public final TextView name;
    public final TextView subtitle;

    public ContactRowViewHolder(View view, AbProps abProps, ContactRowListener listener) {
        super(view);
        this.abProps = abProps;
        this.listener = listener;
        this.name = view.requireViewById(R.id.contact_row_name);
        this.subtitle = view.requireViewById(R.id.contact_row_subtitle);
    }

    public void bind(BusinessRankRow row) {
        name.setText(row.name);
        subtitle.setText(row.category);
        itemView.setOnClickListener(v -> listener.onRowClick(row));
    }
}
