/*
 * Keeps a sticker grid's scroll position (its first visible cell) in the tab's scroll state.
 */
package app.activity;

import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    private final GridLayoutManager layoutManager;
    private final ScrollState scrollState;

    public StickerScrollListener(Resources resources, GridLayoutManager layoutManager, ScrollState scrollState) {
        this.layoutManager = layoutManager;
        this.scrollState = scrollState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollState.offset = layoutManager.findFirstVisibleItemPosition();
    }
}
