/*
 * A tap on a reactions-sheet row: tapping your own reaction removes it.
 */
package app.activity;

import android.view.View;

public final class ReactionClickListener implements View.OnClickListener {
    private final ReactionItem item;

    public ReactionClickListener(ReactionsAdapter adapter, ReactionItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.isMine && item.media != null) {
            ReactionStore.of(view.getContext()).react(item.media, null);
        }
    }
}
