/*
 * The "advertise in status" banner of the Updates tab: it shows once (the preference
 * pref_advertise_banner_status_main_shown, read through AdvertiseBannerShownPreference), and only
 * while its status source allows it (AdvertiseStatusFlowProvider: once the user posted a status).
 */
package com.syrinex.status.advertise;

import android.content.Context;

import app.activity.AdvertiseBannerShownPreference;
import app.activity.AdvertiseBannerStatus;
import app.activity.AdvertiseStatusFlowProvider;
import app.activity.BundleHelper;
import app.activity.StatusStore;

public class AdvertiseViewModel {
    public final Context context;
    public StatusStore statusSource;

    public AdvertiseViewModel(Context context, StatusStore statusSource) {
        this.context = context;
        this.statusSource = statusSource;
    }

    /** Whether to show the banner now; a banner shown is marked shown, so it shows once. */
    public boolean takeBanner() {
        if ((Boolean) new AdvertiseBannerShownPreference(this).invoke() || !((AdvertiseBannerStatus) new AdvertiseStatusFlowProvider(this).invoke()).available) {
            return false;
        }
        BundleHelper.getPreferences(context).edit().putBoolean("pref_advertise_banner_status_main_shown", true).apply();
        return true;
    }
}
