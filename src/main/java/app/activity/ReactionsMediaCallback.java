/*
 * Posted after a reaction row's thumbnail load: the thumbnail shows only when it has a picture.
 */
package app.activity;

import android.view.View;

public final class ReactionsMediaCallback implements Runnable {
    private final MediaItemViewHolder holder;

    public ReactionsMediaCallback(MediaItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.thumbnail.setVisibility(holder.thumbnail.getDrawable() != null ? View.VISIBLE : View.GONE);
    }
}
