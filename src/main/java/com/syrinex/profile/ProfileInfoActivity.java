/* The profile screen (Settings → Profile): name (35), photo (36/37), about and username rows. */
package com.syrinex.profile;

import android.view.View;

import app.activity.App;
import app.activity.PhotoLauncher;
import app.activity.ProfileProgress;

public class ProfileInfoActivity extends App {
    public final ProfileProgress progressController = new ProfileProgress();
    public final PhotoLauncher photoLauncher = new PhotoLauncher();
    public Object photoRequest;
    public boolean hasPhoto;
    public View photoView;
}
