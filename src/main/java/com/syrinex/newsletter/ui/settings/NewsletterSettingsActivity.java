/*
 * A channel's settings (channel id in the "jid" extra): media display mode (ActionClickListener 0
 * NONE, 1 DEFAULT) and the media cache setting (2), kept per channel in the app's preferences and
 * shown on the screen. The media cache row shows only where server flag 5625 is on
 * (NewsletterSettingsExperimentSupplier). The wait-list entry opens NewsletterWaitListActivity.
 */
package com.syrinex.newsletter.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.newsletter.ui.waitlist.NewsletterWaitListActivity;

import app.activity.ActionClickListener;
import app.activity.ChannelScreen;
import app.activity.DisplayMode;
import app.activity.NewsletterConfig;
import app.activity.NewsletterSettingsExperimentSupplier;

/**
 * The fields hold the current channel's display mode and media cache flag. Every change goes
 * through save, which stores both and rewrites the shown line.
 */
public class NewsletterSettingsActivity extends ChannelScreen {
    public DisplayMode displayMode = DisplayMode.DEFAULT;
    public boolean mediaCache;
    public NewsletterConfig newsletterConfig;
    public TextView shown;

    /**
     * save writes to shown, so this only works after onCreate has set it.
     */
    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        save();
    }

    /**
     * Each click flips the flag (false to true, then back) and stores it at once.
     */
    public void onMediaCacheSettingClicked(View view) {
        mediaCache = !mediaCache;
        save();
    }

    private SharedPreferences prefs() {
        // packageName plus "_preferences" is the file Android uses for the app's default
        // preferences, so these keys sit beside the app's other settings.
        return getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
    }

    private void save() {
        // Both values are written every time, keyed by the channel's jid user. For a user "123"
        // the keys are channel_display_mode_123 and channel_media_cache_123. The mode is stored as
        // its enum name, and apply writes it in the background.
        prefs().edit().putString("channel_display_mode_" + channelJid().user, displayMode.name()).putBoolean("channel_media_cache_" + channelJid().user, mediaCache).apply();
        shown.setText(getString(R.string.channel_settings_shown, displayMode.name(), String.valueOf(mediaCache)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        newsletterConfig = new NewsletterConfig();
        newsletterConfig.configReader = abProps;
        // A missing key falls back to DEFAULT's name. A stored name that matches no DisplayMode
        // constant makes valueOf throw IllegalArgumentException.
        displayMode = DisplayMode.valueOf(prefs().getString("channel_display_mode_" + channelJid().user, DisplayMode.DEFAULT.name()));
        mediaCache = prefs().getBoolean("channel_media_cache_" + channelJid().user, false);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        shown = new TextView(this);
        shown.setId(R.id.channel_settings_shown);
        page.addView(shown);
        add(page, R.id.channel_display_none, R.string.channel_display_none, new ActionClickListener(this, 0));
        add(page, R.id.channel_display_default, R.string.channel_display_default, new ActionClickListener(this, 1));
        // The media cache button is always built. When the supplier returns false it is set to
        // GONE, so it takes no space.
        add(page, R.id.channel_media_cache, R.string.channel_media_cache, new ActionClickListener(this, 2))
                .setVisibility((Boolean) new NewsletterSettingsExperimentSupplier(this).invoke() ? View.VISIBLE : View.GONE);
        add(page, R.id.channel_wait_list, R.string.channel_wait_list, v -> startActivity(new Intent(this, NewsletterWaitListActivity.class)));
        setContentView(page);
        // Saving once at the end fills the shown line with the loaded values and writes them back,
        // so a channel that was never set gets its defaults stored.
        save();
    }

    /**
     * It returns the button so the caller can adjust it further, as the media cache row does.
     */
    private Button add(LinearLayout page, int id, int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        page.addView(button);
        return button;
    }
}
