/*
 * The album screen of a chat's media: the images of one album message (extra "album") in a grid,
 * each through MediaThumbnailHelper. A long press selects items (selection); back ends the
 * selection first (DispatchRunnable 21); the close button closes the album (MediaAlbumCloseAction).
 * Media changes (MessageObservers) read the album again (ActionDispatcher 13).
 */
package com.syrinex.conversation.conversationrow.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.syrinex.R;

import java.util.List;

import app.activity.ActionDispatcher;
import app.activity.BaseActivity;
import app.activity.DispatchRunnable;
import app.activity.GeneratedComponentManager;
import app.activity.MediaAlbumCloseAction;
import app.activity.MediaFetcher;
import app.activity.MediaItem;
import app.activity.MediaThumbnailHelper;
import app.activity.MessageStore;
import app.activity.SelectionMode;
import app.activity.SingletonHolder;
import app.activity.ThumbnailView;

public class MediaAlbumActivity extends BaseActivity {
    /**
     * Holds the active flag and the set of selected row ids; getView reads the set to mark cells
     * as activated.
     */
    public final SelectionMode selection = new SelectionMode();

    // Media changes (ActionDispatcher 13): the album's grid.
    public android.widget.BaseAdapter adapter;

    public List<MediaItem> items;
    private app.activity.MessageObservers messageObservers;
    /**
     * Code 13 ties this dispatcher to the activity. It is registered in onCreate and unregistered
     * in onDestroy.
     */
    private final ActionDispatcher mediaObserver = new ActionDispatcher(this, 13);
    private boolean injected;

    public static Intent intentFor(Context context, String album) {
        return new Intent(context, MediaAlbumActivity.class).putExtra("album", album);
    }

    @Override
    public void injectOnce() {
        // The flag makes repeated calls do nothing, so the fields are injected only once per
        // activity.
        if (!injected) {
            injected = true;
            SingletonHolder singletons = ((app.activity.ActivityComponentImpl) app.activity.MediaUriList.getActivityComponent(this)).activityCImpl;
            app.activity.MediaUriList.injectBaseFields(singletons, this);
            // The base fields are injected before the core fields, and the core fields also get a
            // module created for this activity.
            app.activity.MediaUriList.injectCoreFields(singletons, singletons.module, this, app.activity.ActivityModule.createModule(singletons, singletons.module, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplicationContext()).generatedComponent();
        MessageStore store = (MessageStore) graph.messageStoreProvider.get();
        items = store.getMedia(null, getIntent().getStringExtra("album"));
        messageObservers = (app.activity.MessageObservers) graph.messageObserversProvider.get();
        setContentView(R.layout.media_album);
        GridView grid = findViewById(R.id.media_album_grid);
        // The adapter reads the items field on every call rather than a copy, so swapping the list
        // in notifyDataSetChanged takes effect at once.
        adapter = new android.widget.BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public MediaItem getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Because of this, the grid's long-click id is the item's rowId, and the selection
                // therefore holds rowIds rather than positions.
                return items.get(position).rowId;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are cast straight to ThumbnailView, since every cell in this grid
                // is created here.
                ThumbnailView view = convertView != null ? (ThumbnailView) convertView : new ThumbnailView(parent.getContext());
                MediaFetcher fetcher = MediaThumbnailHelper.createMediaFetcher(getItem(position), null);
                view.source = fetcher;
                // A thumbnail is fetched at gallery-cell size only when the fetcher has a file;
                // otherwise null is passed and the placeholder colour is shown.
                MediaThumbnailHelper.setThumbnail(fetcher.file == null ? null : fetcher.fetch(getResources().getDimensionPixelSize(R.dimen.gallery_cell_size)),
                        null, fetcher, view, getColor(R.color.gallery_placeholder), false);
                view.setActivated(selection.selected.contains(getItemId(position)));
                return view;
            }

            @Override
            public void notifyDataSetChanged() {
                // The store is queried again before every redraw, so each refresh (long press,
                // back, or an explicit call) shows the album as it is now stored.
                items = store.getMedia(null, getIntent().getStringExtra("album"));
                super.notifyDataSetChanged();
            }
        };
        grid.setAdapter(adapter);
        // A long press toggles the item: remove returns false when the id is absent, and then the
        // id is added. Pressing rowId 7 twice adds it and then removes it. The active flag stays
        // true even after the set empties, and returning true consumes the press.
        grid.setOnItemLongClickListener((list, view, position, id) -> {
            selection.active = true;
            if (!selection.selected.remove(id)) {
                selection.selected.add(id);
            }
            adapter.notifyDataSetChanged();
            return true;
        });
        findViewById(R.id.media_album_close).setOnClickListener(v -> new MediaAlbumCloseAction(this).invoke());
        messageObservers.register(mediaObserver);
    }

    @Override
    public void onDestroy() {
        messageObservers.unregister(mediaObserver);
        super.onDestroy();
    }

    /** Back ends a selection first (DispatchRunnable 21), then leaves. */
    @Override
    public void onBackPressed() {
        if (selection.isActive()) {
            new DispatchRunnable(this, 21).run();
            // The redraw clears the activated marks and also re-reads the album.
            adapter.notifyDataSetChanged();
            return;
        }
        // Reached only when no selection is active.
        super.onBackPressed();
    }

    public void closeAlbum() {
        // Finishing ends the activity, and onDestroy then unregisters the media observer.
        finish();
    }
}
