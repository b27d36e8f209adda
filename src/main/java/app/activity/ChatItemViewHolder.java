/*
 * Holder of one item of the chat screen's business-chat list (welcome message, icebreakers): the
 * item's view, whose parts each holder looks up once.
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChatItemViewHolder extends RecyclerView.ViewHolder {
    public ChatItemViewHolder(View view) {
        super(view);
    }
}
