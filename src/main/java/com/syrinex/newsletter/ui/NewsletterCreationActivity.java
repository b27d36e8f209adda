/*
 * The screen that creates a newsletter (channel), opened by NewsletterCreationLauncher. It injects
 * itself like every InjectableActivity (NewsletterCreationActivityBase). Its form takes a name and
 * a description; create asks the server (ChannelStore.create) and ChannelCreationCallback opens
 * the new channel and closes this screen, or shows the error (an empty name is refused here).
 */
package com.syrinex.newsletter.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import app.activity.ChannelCreationCallback;
import app.activity.ChannelScreen;
import app.activity.ChannelStore;
import app.activity.NewsletterCreationActivityBase;
import app.activity.NewsletterCreationHelper;
import app.activity.NewsletterEventLogger;
import app.activity.StateHolder;
import app.activity.UpdatesBannerController;

/**
 * Two steps hold the screen: onCreate builds the form in code, and create turns a click into
 * either a local refusal or a store call, each ending in a ChannelCreationCallback built with this
 * screen and 1.
 */
public class NewsletterCreationActivity extends NewsletterCreationActivityBase {
    public StateHolder transientState;
    public NewsletterCreationHelper creationHelper;
    public final NewsletterEventLogger analytics = new NewsletterEventLogger();
    /**
     * The text view that showMessageRes writes into by resource id. It is only set in onCreate, so
     * a call before then finds null.
     */
    public TextView error;

    public NewsletterCreationActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this);
        name.setId(R.id.channel_create_name);
        form.addView(name);
        EditText description = new EditText(this);
        description.setId(R.id.channel_create_description);
        form.addView(description);
        Button create = new Button(this);
        create.setId(R.id.channel_create_button);
        create.setText(R.string.channel_create);
        // Both fields are trimmed before create sees them, so a name of only spaces arrives as ""
        // and is refused by the empty check.
        create.setOnClickListener(v -> create(name.getText().toString().trim(), description.getText().toString().trim()));
        form.addView(create);
        error = new TextView(this);
        error.setId(R.id.channel_create_error);
        form.addView(error);
        setContentView(form);
    }

    private void create(String name, String description) {
        ChannelCreationCallback callback = new ChannelCreationCallback(this, 1);
        // Progress is switched on before the empty-name check, so the refusal also reaches
        // callback.onError with progress showing. Nothing in create turns it off again.
        setProgressVisible(true);
        if (name.isEmpty()) {
            callback.onError(new IllegalArgumentException("a channel needs a name"));
            return;
        }
        // The store is taken from the app graph on each create. work runs store.create and passes
        // its result to the success lambda, or its failure to callback::onError.
        ChannelStore store = (ChannelStore) ChannelScreen.graph(this).channelStoreProvider.get();
        ChannelScreen.work(() -> store.create(name, description), channel -> {
            UpdatesBannerController.channelShareDue(this);
            callback.onChannelCreated(channel);
        }, callback::onError);
    }

    public NewsletterEventLogger getAnalytics() {
        return analytics;
    }

    /**
     * This is the public counterpart of the setProgressVisible(true) in create; nothing in this
     * class calls it.
     */
    public void dismissProgress() {
        setProgressVisible(false);
    }

    public void showMessageRes(int messageRes) {
        error.setText(messageRes);
    }
}
