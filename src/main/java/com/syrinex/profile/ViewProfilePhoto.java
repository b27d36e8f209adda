/* Shows the user's own profile photo full size (ActionClickListener 36) and offers to change it (ProfilePhotoReminder's picker, 38) or remove it. */
package com.syrinex.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrinex.R;

import app.activity.App;

public class ViewProfilePhoto extends App {
    public ImageView photoView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        photoView = new ImageView(this);
        page.addView(photoView);
        Button change = new Button(this);
        change.setId(R.id.profile_photo_change);
        change.setText(R.string.channel_photo_change);
        change.setOnClickListener(v -> startActivity(new Intent(this, ProfilePhotoReminder.class)));
        page.addView(change);
        Button remove = new Button(this);
        remove.setId(R.id.profile_photo_remove);
        remove.setText(R.string.profile_photo_remove);
        remove.setOnClickListener(v -> {
            ProfileInfoActivity.keepPhoto(this, null);
            finish();
        });
        page.addView(remove);
        setContentView(page);
    }

    /** Shows the photo as kept now (changed on the reminder's screen). */
    @Override
    public void onResume() {
        super.onResume();
        ProfileInfoActivity.showPhoto(photoView);
    }
}
