/*
 * The rows of one sticker-pack list page: one text row per item of that page.
 */
package app.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public final class StickerListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Object> items;

    /**
     * items is the page list itself, so later changes to that page show after the next notify; an
     * index outside 0..pages.size()-1 throws here.
     */
    public StickerListAdapter(Context context, StickerListPack pack, LocaleHelper viewMode, int index) {
        this.context = context;
        this.items = pack.pages.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; each item's text is String.valueOf,
        // so a null item shows as "null".
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(String.valueOf(items.get(position)));
        return view;
    }
}
