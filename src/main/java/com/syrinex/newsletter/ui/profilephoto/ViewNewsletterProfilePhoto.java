/*
 * A channel's photo, for its owner (channel id in the "jid" extra). Asked to (extra
 * open_pic_selection_sheet) it opens the photo selection at once (ProfilePhotoOpenSheetAction);
 * otherwise its change button does. A picked picture is uploaded to the server
 * (NewsletterProfilePhotoCallback); once in place the screen closes with RESULT_OK
 * (ProfilePhotoDismissAction), a failure is shown.
 */
package com.syrinex.newsletter.ui.profilephoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syrinex.R;

import java.io.IOException;
import java.io.InputStream;

import app.activity.Channel;
import app.activity.ChannelScreen;
import app.activity.NewsletterProfilePhotoCallback;
import app.activity.ProfilePhotoDismissAction;
import app.activity.ProfilePhotoOpenSheetAction;

public class ViewNewsletterProfilePhoto extends ChannelScreen {
    public static final int PICK_PHOTO = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout page = new LinearLayout(this);
        Button change = new Button(this);
        change.setId(R.id.channel_photo_change);
        change.setText(R.string.channel_photo_change);
        change.setOnClickListener(v -> showPhotoSelection(true));
        page.addView(change);
        setContentView(page);
        if (bundle == null && getIntent().getBooleanExtra("open_pic_selection_sheet", false)) {
            new ProfilePhotoOpenSheetAction(this).invoke();
        }
    }

    /** Opens the photo selection (a picture picked from the device) when show is true. */
    public void showPhotoSelection(boolean show) {
        if (show) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            NewsletterProfilePhotoCallback callback = new NewsletterProfilePhotoCallback(this, () -> new ProfilePhotoDismissAction(this).invoke());
            work(() -> {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    store().setPhoto(channelJid(), readAll(in));
                }
                return store().refresh(channelJid());
            }, callback::onChannelCreated, callback::onError);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
