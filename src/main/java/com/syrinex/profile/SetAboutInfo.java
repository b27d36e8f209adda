/* The about screen (Profile → about): shows the about text; a tap (40) opens the editor sheet, whose text is saved and sent. */
package com.syrinex.profile;

import android.os.Bundle;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.emoji.EmojiEditTextBottomSheetDialogFragment;

import java.io.IOException;

import app.activity.AboutStore;
import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;

/**
 * The editor sheet returns its text through onEditDone, which this screen implements as the
 * sheet's Listener.
 */
public class SetAboutInfo extends App implements EmojiEditTextBottomSheetDialogFragment.Listener {
    public AboutStore holder;
    public TextView aboutView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder wraps meManager's preferences, and onEditDone writes the new text into those
        // same preferences through holder.prefs.
        holder = new AboutStore(meManager.prefs);
        aboutView = new TextView(this);
        aboutView.setId(R.id.set_about_text);
        aboutView.setText(holder.getAbout());
        aboutView.setOnClickListener(new ActionClickListener(this, 40));
        // Its edit button opens the same editor through the screen's holder (41).
        app.activity.AboutInfoHolder aboutInfoHolder = new app.activity.AboutInfoHolder();
        // The holder, not the activity, is the click target for 41, so it needs this reference
        // back to the screen.
        aboutInfoHolder.setAboutInfo = this;
        android.widget.Button edit = new android.widget.Button(this);
        edit.setId(R.id.set_about_edit);
        edit.setText(R.string.set_about_edit);
        edit.setOnClickListener(new ActionClickListener(aboutInfoHolder, 41));
        // The about text sits above its edit button in one vertical column.
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.addView(aboutView);
        content.addView(edit);
        setContentView(content);
    }

    @Override
    public void onEditDone(int id, String text) {
        // The text is saved locally and shown before any network call, so the screen updates even
        // if sending fails; apply writes the preferences asynchronously.
        holder.prefs.edit().putString("about", text).apply();
        aboutView.setText(text);
        // The client is fetched on the UI thread and captured by the background task.
        ProtocolClient client = (ProtocolClient) singletons.protocolClientProvider.get();
        MessageSender.NETWORK.execute(() -> {
            try {
                // The user's id comes from the PREF_ME preference, or an empty string when it is
                // unset; a failed send is only logged and is not retried.
                client.setAbout(client.prefs.getString(ReactionsCache.PREF_ME, ""), text);
            } catch (IOException e) {
                android.util.Log.w("about", e);
            }
        });
    }
}
