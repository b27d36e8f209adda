/*
 * A row holder of the people lists (RecyclerView.ViewHolder).
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterViewHolder extends RecyclerView.ViewHolder {
    public AdapterViewHolder(View itemView) {
        super(itemView);
    }
}
