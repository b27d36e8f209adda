/* Reminds the user to set a photo and name: pick photo (38), save name (39). Opened from the photo's screen (ViewProfilePhoto) to change it. */
package com.syrinex.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrinex.R;

import app.activity.ActionClickListener;
import app.activity.App;
import app.activity.PhotoLauncher;

/**
 * The screen builds its page in code; the photo view and name field are kept as fields because the
 * photo is redrawn after a pick and the name is edited in place.
 */
public class ProfilePhotoReminder extends App {
    public final PhotoLauncher photoPicker = new PhotoLauncher();
    public Object uri;
    public EditText pushName;
    public ImageView photoView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        photoView = new ImageView(this);
        photoView.setId(R.id.photo_reminder_photo);
        photoView.setMinimumHeight(96);
        // A tap on the photo is passed to ActionClickListener with this screen and 38.
        photoView.setOnClickListener(new ActionClickListener(this, 38));
        page.addView(photoView);
        pushName = new EditText(this);
        pushName.setId(R.id.photo_reminder_name);
        // The field starts with the current push name, so an unchanged save keeps the same name.
        pushName.setText(meManager.pushNameStore.getPushName());
        page.addView(pushName);
        Button done = new Button(this);
        done.setId(R.id.photo_reminder_done);
        done.setText(R.string.emoji_edit_done);
        done.setOnClickListener(new ActionClickListener(this, 39));
        page.addView(done);
        setContentView(page);
        // Draws the stored photo straight away; when no photo file exists, decodeFile yields null
        // and the view stays empty.
        ProfileInfoActivity.showPhoto(photoView);
    }

    /** A picture picked (request 12) becomes the profile photo. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful request 12 that carries a Uri changes the photo; a cancelled pick or
        // an empty result is ignored.
        if (requestCode == 12 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // keepPhoto copies the picture over the stored photo file and then sends its bytes; an
            // IOException is only logged, so the old photo may remain.
            ProfileInfoActivity.keepPhoto(this, data.getData());
            // Redraws from the stored file rather than from the picked Uri, so the view shows what
            // was actually kept.
            ProfileInfoActivity.showPhoto(photoView);
        }
    }
}
