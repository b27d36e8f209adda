/*
 * A header row of a people list; its text is its layout's.
 */
package app.activity;

import android.view.View;

public final class ChatHeaderViewHolder extends AdapterViewHolder {
    public ChatHeaderViewHolder(View view, ChatListAdapter adapter) {
        super(view);
    }
}
