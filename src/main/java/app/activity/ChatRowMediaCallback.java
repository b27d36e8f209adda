/*
 * Posted after a person row's thumbnail load: the thumbnail shows only when it has a picture.
 */
package app.activity;

import android.view.View;

public final class ChatRowMediaCallback implements Runnable {
    private final ChatRowViewHolder holder;

    public ChatRowMediaCallback(ChatRowViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.thumbnail.setVisibility(holder.thumbnail.getDrawable() != null ? View.VISIBLE : View.GONE);
    }
}
