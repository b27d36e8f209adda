/*
 * A chat's media gallery: a grid with a thumbnail per media message of the chat (extra "jid"),
 * loaded off the main thread; MediaGalleryLoadAction hands the count back and refreshMedia shows
 * the cells, each through MediaThumbnailHelper (a picture, or the placeholder of its type).
 */
package com.syrinex.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.syrinex.R;

import java.util.List;

import app.activity.ContactManager;
import app.activity.GeneratedComponentManager;
import app.activity.MediaFetcher;
import app.activity.MediaGalleryLoadAction;
import app.activity.MediaItem;
import app.activity.MediaThumbnailHelper;
import app.activity.MessageSender;
import app.activity.MessageStore;
import app.activity.SafeMediaList;
import app.activity.SingletonHolder;
import app.activity.ThumbnailView;

public class MediaGalleryFragment extends MediaGalleryFragmentBase {
    public GridView grid;
    public View emptyView;
    public SafeMediaList media;
    /**
     * The count comes from mediaCount, not from media's size; it starts at the int default 0, and
     * media is set before MediaGalleryLoadAction runs, so the grid asks for no items before the
     * list exists.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mediaCount;
        }

        @Override
        public MediaItem getItem(int position) {
            return media.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The cell's id is the media message's row id, so each cell's id follows its message.
            return getItem(position).rowId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell handed in by the grid is reused; its source is then replaced by this
            // position's fetcher.
            ThumbnailView view = convertView != null ? (ThumbnailView) convertView : new ThumbnailView(parent.getContext());
            MediaFetcher fetcher = MediaThumbnailHelper.createMediaFetcher(getItem(position), null);
            view.source = fetcher;
            // The thumbnail is fetched at the cell size from dimens, in pixels.
            int size = getResources().getDimensionPixelSize(R.dimen.gallery_cell_size);
            // With no file the fetch is skipped and null goes in, leaving setThumbnail the
            // placeholder color to draw with; when there is a file, the fetch runs here on the
            // main thread, inside getView.
            MediaThumbnailHelper.setThumbnail(fetcher.file == null ? null : fetcher.fetch(size), null, fetcher, view,
                    view.getContext().getColor(R.color.gallery_placeholder), false);
            return view;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.media_gallery, container, false);
        grid = root.findViewById(R.id.media_gallery_grid);
        emptyView = root.findViewById(android.R.id.empty);
        grid.setAdapter(adapter);
        // The message store comes from the app-wide graph, reached through the application
        // context.
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        MessageStore store = (MessageStore) graph.messageStoreProvider.get();
        String jid = requireArguments().getString("jid");
        Handler main = new Handler(Looper.getMainLooper());
        // The media query runs on the NETWORK executor; the Handler brings the result back to the
        // main thread, where the fields and views may be touched.
        MessageSender.NETWORK.execute(() -> {
            List<MediaItem> items = store.getMedia(ContactManager.jidOf(jid), null);
            SafeMediaList list = new SafeMediaList(items);
            main.post(() -> {
                // Set before the load action, so once that action sets the count and the grid
                // redraws, getItem finds the list.
                media = list;
                new MediaGalleryLoadAction(list, this).invoke();
            });
        });
        return root;
    }

    @Override
    public void refreshMedia() {
        // The empty view shows only once loading finished with no media, so it stays hidden while
        // the query runs.
        emptyView.setVisibility(isLoaded && mediaCount == 0 ? View.VISIBLE : View.GONE);
        // Makes the grid read getCount again, picking up the new mediaCount.
        adapter.notifyDataSetChanged();
    }
}
