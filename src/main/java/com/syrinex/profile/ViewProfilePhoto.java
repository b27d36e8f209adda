/* Shows the user's own profile photo full size (ActionClickListener 36). */
package com.syrinex.profile;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

import app.activity.App;

public class ViewProfilePhoto extends App {
    public ImageView photoView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        photoView = new ImageView(this);
        photoView.setImageBitmap(BitmapFactory.decodeFile(new File(getFilesDir(), "me.jpg").getPath()));
        setContentView(photoView);
    }
}
