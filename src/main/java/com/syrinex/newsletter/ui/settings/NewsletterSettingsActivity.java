/* A channel's settings: media display mode and the media cache setting. */
package com.syrinex.newsletter.ui.settings;

import android.view.View;

import app.activity.BaseActivity2;
import app.activity.DisplayMode;

public class NewsletterSettingsActivity extends BaseActivity2 {
    public DisplayMode displayMode = DisplayMode.DEFAULT;
    public boolean mediaCache;

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
    }

    public void onMediaCacheSettingClicked(View view) {
        mediaCache = !mediaCache;
    }
}
