/*
 * A scroll listener shared by all sticker grids of the tray.
 */
package app.activity;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
