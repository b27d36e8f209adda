/*
 * Even spacing around the cells of a sticker grid.
 */
package app.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every cell the same offset, half the spacing on each side, so neighbouring cells sit one
 * full spacing apart; integer halving drops an odd pixel, as spacing 5 gives 2 per side.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingDecoration(Object callbacks, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
