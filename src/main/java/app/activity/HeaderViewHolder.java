/*
 * A RecyclerView row holder of the header-style lists (the channel directory's rows).
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
