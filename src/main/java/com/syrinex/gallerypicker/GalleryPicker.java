/*
 * The app's own media picker, offered beside the system picker when the user picks a video to
 * split into status parts, and opened by a chat's attach button. It lists the pictures and videos
 * of the device's media store (only the table of the intent's data URI when it names one), newest
 * first; the user ticks some and sends them. For a chat (extra "jid") they go to the media
 * composer; otherwise the picked URI is the result.
 */
package com.syrinex.gallerypicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syrinex.R;
import com.syrinex.mediacomposer.MediaComposerActivity;

import java.util.ArrayList;

public class GalleryPicker extends Activity {
    public final ArrayList<Uri> media = new ArrayList<>();
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> names = new ArrayList<>();
        Uri only = getIntent().getData();
        for (Uri table : new Uri[] {MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            if (only != null && !only.equals(table)) {
                continue;
            }
            try (Cursor cursor = getContentResolver().query(table, new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                    null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    media.add(Uri.withAppendedPath(table, String.valueOf(cursor.getLong(0))));
                    names.add(cursor.getString(1));
                }
            }
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setId(R.id.gallery_list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        column.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button send = new Button(this);
        send.setId(R.id.gallery_send);
        send.setText(R.string.gallery_send);
        send.setOnClickListener(view -> pick());
        column.addView(send);
        setContentView(column);
    }

    private void pick() {
        ArrayList<Uri> picked = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < media.size(); i++) {
            if (checked.get(i)) {
                picked.add(media.get(i));
            }
        }
        if (picked.isEmpty()) {
            return;
        }
        String jid = getIntent().getStringExtra("jid");
        if (jid != null) {
            startActivity(new Intent(this, MediaComposerActivity.class).putExtra("jid", jid).putParcelableArrayListExtra("uris", picked));
        } else {
            setResult(RESULT_OK, new Intent().setData(picked.get(0)));
        }
        finish();
    }
}
