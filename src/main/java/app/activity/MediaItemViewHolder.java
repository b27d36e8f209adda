/*
 * Reaction row holder that also holds a media thumbnail view. ReactionsAdapter fills that view
 * when media loading is enabled, and keeps the adapter as owner.
 */
package app.activity;

import android.view.View;
import android.widget.ImageView;

import com.syrinex.R;

public final class MediaItemViewHolder extends ReactionViewHolder {
    public final ReactionsAdapter owner;
    public final ImageView thumbnail;

    public MediaItemViewHolder(View view, ReactionsAdapter adapter) {
        super(view, adapter);
        this.owner = adapter;
        this.thumbnail = DimenUtils.findImageView(view, R.id.media_thumbnail);
    }
}
