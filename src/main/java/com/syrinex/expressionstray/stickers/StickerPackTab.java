/*
 * A page of the sticker tray's pager (StickerPagerAdapter): a grid of one pack's stickers, or of the
 * loading placeholders (hash "loading-hash"), each a plain placeholder shape. Tapping a sticker
 * hands it to onTap.
 */
package com.syrinex.expressionstray.stickers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinex.R;

import app.activity.StickerGridTab;
import app.activity.StickerResult;

import java.util.List;
import java.util.function.Consumer;

/**
 * A pager page that lays out its stickers four to a row (it sets the inherited columns field to 4)
 * and builds the grid's adapter in createObserver.
 */
public class StickerPackTab extends StickerGridTab {
    public final List<StickerResult> stickers;
    private final Consumer<StickerResult> onTap;

    /**
     * The list is kept by reference, not copied, so the adapter reads whatever it holds when the
     * grid asks for a count or binds a cell.
     */
    public StickerPackTab(String id, LayoutInflater inflater, List<StickerResult> stickers, Consumer<StickerResult> onTap) {
        super(id, inflater);
        this.stickers = stickers;
        this.onTap = onTap;
        this.columns = 4;
    }

    @Override
    public RecyclerView.Adapter createObserver() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return stickers.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                ImageView cell = new ImageView(parent.getContext());
                // The cell is a square of 64 dp turned into pixels: with a density of 2.0 it is
                // 128 by 128 px.
                int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
                cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // cell.
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                StickerResult sticker = stickers.get(position);
                // Placeholders are known only by the hash "loading-hash", and comparing from the
                // constant side means a null hash counts as a real sticker rather than throwing.
                boolean loading = "loading-hash".equals(sticker.hash);
                ((ImageView) holder.itemView).setImageResource(loading ? R.drawable.sticker_loading : R.drawable.sticker_placeholder);
                holder.itemView.setContentDescription(sticker.name);
                // The listener is set on every bind because cells are recycled, so a cell now
                // showing a placeholder must drop the tap left from a sticker bound there before,
                // and placeholders can never be tapped.
                holder.itemView.setOnClickListener(loading ? null : view -> onTap.accept(sticker));
            }
        };
    }
}
