/*
 * The pages of the sticker-pack list: each page's items, its adapter once made, the selected page
 * and the scroll listener it gets.
 */
package app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AbsListView;

import java.util.List;

public final class StickerListPack {
    public final Context context;
    public final LayoutInflater inflater;
    public final List<List<Object>> pages;
    public final StickerListAdapter[] adapters;
    public int selectedPage;
    public AbsListView.OnScrollListener scrollListener;

    public StickerListPack(Context context, List<List<Object>> pages) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pages = pages;
        this.adapters = new StickerListAdapter[pages.size()];
    }
}
