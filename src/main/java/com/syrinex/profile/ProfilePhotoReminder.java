/* Reminds the user to set a photo and name: pick photo (38), save name (39). */
package com.syrinex.profile;

import android.widget.EditText;

import app.activity.App;
import app.activity.PhotoLauncher;

public class ProfilePhotoReminder extends App {
    public final PhotoLauncher photoPicker = new PhotoLauncher();
    public Object uri;
    public EditText pushName;
}
