/*
 * Picks a profile photo from a web image search (Profile → "search the web"; the search is the
 * server's stand-in /images): the query (extra or typed) is searched on opening and by its button;
 * a failed search shows retry (44), which searches again; tapping a result (45) loads it
 * (WebImageLoader) and ends the picker with the picture's file, as a gallery pick does.
 */
package com.syrinex.profile;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.WebImageItem;
import app.activity.WebImageLoader;

public class WebImagePicker extends App {
    public final ArrayList<WebImageItem> images = new ArrayList<>();
    public WebImageLoader loader;
    /** The query whose results are shown; null while none are. */
    public Object selected;
    private EditText query;
    private LinearLayout results;
    private Button retry;

    public void onRetryClicked() {
        images.clear();
        search();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setId(R.id.web_image_picker_query);
        content.addView(query);
        Button search = new Button(this);
        search.setId(R.id.web_image_picker_search);
        search.setText(R.string.web_image_picker_search);
        search.setOnClickListener(v -> onRetryClicked());
        content.addView(search);
        retry = new Button(this);
        retry.setId(R.id.web_image_picker_retry);
        retry.setText(R.string.web_image_picker_retry);
        retry.setVisibility(android.view.View.GONE);
        retry.setOnClickListener(new ActionClickListener(this, 44));
        content.addView(retry);
        results = new LinearLayout(this);
        results.setId(R.id.web_image_picker_results);
        results.setOrientation(LinearLayout.VERTICAL);
        content.addView(results);
        setContentView(content);
    }

    /** Searches the typed query; its results are listed, a failure or no result offers retry. */
    private void search() {
        String text = query.getText().toString();
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        selected = null;
        results.removeAllViews();
        MessageSender.NETWORK.execute(() -> {
            List<String> found;
            try {
                found = client.searchImages(text);
            } catch (IOException e) {
                found = new ArrayList<>();
            }
            List<String> urls = found;
            runOnUiThread(() -> show(text, urls));
        });
    }

    private void show(String text, List<String> urls) {
        for (String url : urls) {
            images.add(new WebImageItem(url));
            TextView result = new TextView(this);
            result.setText(url);
            result.setTag(R.id.web_image_picker_url, url);
            result.setOnClickListener(new ActionClickListener(this, 45));
            results.addView(result);
        }
        selected = urls.isEmpty() ? null : text;
        retry.setVisibility(urls.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
