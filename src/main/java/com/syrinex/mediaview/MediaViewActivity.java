/*
 * Holds the media viewer (MediaViewFragment); its extras are the fragment's arguments.
 */
package com.syrinex.mediaview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.activity.MessageInfo;

public class MediaViewActivity extends AppCompatActivity {
    /**
     * The key's chat address, id and direction become the extras "jid", "key_id" and "from_me".
     * MediaViewFragment.onCreate reads them back as its arguments.
     */
    public static Intent intentFor(Context context, MessageInfo key) {
        return new Intent(context, MediaViewActivity.class).putExtra("jid", key.chatItem.getRawString())
                .putExtra("key_id", key.rawId).putExtra("from_me", key.fromMe);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies when the window is built, leaving
        // the viewer without an action bar.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // viewer itself, so adding it here would stack a second one. commitNow attaches it at
        // once.
        if (savedInstanceState == null) {
            MediaViewFragment fragment = new MediaViewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
