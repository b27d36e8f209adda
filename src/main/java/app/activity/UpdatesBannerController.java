/*
 * Shows the Updates tab's share banner (UpdatesBannerTypeAction binds a banner type): with a
 * linked account (CrosspostingFragment.isAccountLinked) the linked one (layout087d); else in mode
 * 3 the channel one (layout087f; below the list while the list is empty, layout087fAlt's stub);
 * else the status one (layout087e). Tapping a banner dismisses it, and that choice persists
 * (InAppBannerPrefs): a dismissed banner does not show again. A channel made or posted to makes
 * the channel one due (channelShareDue); the tab binds it on its next load (bindDue).
 */
package app.activity;

import android.view.View;

public class UpdatesBannerController {
    public final UpdatesFragment fragment;
    public final InAppBannerPrefs prefs;
    public int mode;
    /** The banner shown, or null. */
    public View shown;

    public UpdatesBannerController(UpdatesFragment fragment, InAppBannerPrefs prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    public static void channelShareDue(android.content.Context context) {
        new InAppBannerPrefs(new SharedPrefsProvider(context)).prefs.edit().putBoolean("channel_share_due", true).apply();
        UpdatesChannelsSection.channelsChanged(context);
    }

    public void bindDue(UpdatesViewController views) {
        if (prefs.prefs.getBoolean("channel_share_due", false)) {
            prefs.prefs.edit().remove("channel_share_due").apply();
            new UpdatesBannerTypeAction(views, new UpdatesBannerTypeSubtype()).invoke();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void bind(UpdatesBannerType type) {
        if (shown != null) {
            shown.setVisibility(View.GONE);
            shown = null;
        }
        final String key;
        View banner;
        if (CrosspostingFragment.isAccountLinked(fragment.requireContext())) {
            key = "linked_share";
            banner = fragment.linkedShareBanner.getValue();
        } else if (mode == 3) {
            key = "channel_unlinked_share";
            banner = (fragment.adapter.isEmpty() ? fragment.channelShareAltBanner : fragment.channelShareBanner).getValue();
        } else {
            key = "status_unlinked_share";
            banner = fragment.statusShareBanner.getValue();
        }
        if (!prefs.prefs.getBoolean(key + "_dismissed", false)) {
            shown = banner;
            banner.setVisibility(View.VISIBLE);
            banner.setOnClickListener(view -> {
                view.setVisibility(View.GONE);
                prefs.prefs.edit().putBoolean(key + "_dismissed", true).apply();
            });
        }
    }
}
