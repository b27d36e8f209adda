/*
 * The media composer screen: the media being composed (mediaSelection) and the loader entry kept
 * for each media URI (mediaLoader). It shows one composer page per picked URI (extra "uris", for
 * the chat of extra "jid") through MediaComposerPagerAdapter, a caption, and a send button that
 * sends them all to the chat (MediaSender).
 */
package com.syrinex.mediacomposer;

import app.activity.MediaTypeResolver;

import app.activity.MediaLoaders;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.syrinex.R;

import java.io.IOException;
import java.util.ArrayList;

import java.util.HashMap;
import java.util.Map;

import app.activity.BaseActivity;
import app.activity.ContactManager;
import app.activity.MediaComposerPagerAdapter;
import app.activity.MediaSender;
import app.activity.MediaUriList;
import app.activity.SingletonHolder;
import app.activity.MediaComposerHost;
import app.activity.MediaLoader;
import app.activity.MediaSelection;

public class MediaComposerActivity extends BaseActivity implements MediaComposerHost {
    public final MediaSelection mediaSelection = new MediaSelection();
    public final Map<Uri, MediaLoader> mediaLoader = new HashMap<>();

    public MediaComposerActivity() {
    }

    // Pager: the loader entries by URI, the loaders made on demand, and the media type resolver.
    public final MediaLoaders loaders = new MediaLoaders(mediaLoader);
    public final MediaTypeResolver mediaTypeResolver = new MediaTypeResolver(this);

    public Map<Uri, MediaLoader> getItemsByUri() {
        return mediaLoader;
    }

    // Media: the pages, the caption and sending.
    public ViewPager pager;
    public EditText caption;

    @Override
    public void onCreate(Bundle bundle) {
        SingletonHolder graph = ((app.activity.ActivityComponentImpl) MediaUriList.getActivityComponent(this)).activityCImpl;
        MediaUriList.injectBaseFields(graph, this);
        app.activity.ActivityModule module = graph.module;
        MediaUriList.injectCoreFields(graph, module, this, app.activity.ActivityModule.createModule(graph, module, this));
        super.onCreate(bundle);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("uris");
        MediaUriList.getMediaList(this).addAll(uris);
        for (Uri uri : uris) {
            loaders.loaderFor(uri);
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        pager.setId(R.id.composer_pager);
        column.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        caption = new EditText(this);
        column.addView(caption);
        Button send = new Button(this);
        send.setId(R.id.composer_send);
        send.setText(R.string.gallery_send);
        column.addView(send);
        setContentView(column);
        pager.setAdapter(new MediaComposerPagerAdapter(this));
        send.setOnClickListener(view -> {
            try {
                ((MediaSender) graph.mediaSenderProvider.get()).send(ContactManager.jidOf(getIntent().getStringExtra("jid")), uris, caption.getText().toString());
            } catch (IOException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            finish();
        });
    }
}
