/*
 * The text status composer screen (from the Updates tab's own status row): its composer view, and
 * the state the composer is in once its last animation has ended (composerState), and the field
 * the text is typed in (entryView), which starts with a text shared to it (EXTRA_TEXT), the cursor
 * put after it on the first layout (LayoutChangeDispatcher 14). Send posts the text as the user's
 * status (MessageSender.sendStatus) and closes the screen.
 */
package com.syrinex.textstatuscomposer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syrinex.R;
import com.syrinex.WaEditText;

import app.activity.BaseActivity;
import app.activity.GeneratedComponentManager;
import app.activity.InjectableActivity;
import app.activity.LayoutChangeDispatcher;
import app.activity.MessageSender;
import app.activity.SingletonHolder;
import app.activity.StatusStore;

public class TextStatusComposerActivity extends BaseActivity {
    public View composerView;
    public int composerState;
    /** Where the status text is typed. */
    public WaEditText entryView;

    private boolean injected;

    public TextStatusComposerActivity() {
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            InjectableActivity.injectScreen(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.text_status_composer);
        composerView = findViewById(R.id.text_status_composer);
        entryView = findViewById(R.id.entry);
        entryView.setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));
        composerView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 14));
        findViewById(R.id.send).setOnClickListener(view -> {
            SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) getApplication()).generatedComponent();
            if (((MessageSender) graph.messageSenderProvider.get()).sendStatus((StatusStore) graph.statusStoreProvider.get(), entryView.getText().toString()) != null) {
                finish();
            }
        });
    }
}
