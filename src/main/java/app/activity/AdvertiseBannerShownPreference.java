/*
 * Reports, as a boxed Boolean, whether the pref_advertise_banner_status_main_shown flag is set in
 * the preferences obtained from the view model's context. The preference is read on every invoke
 * and never cached.
 */
package app.activity;

import com.syrinex.status.advertise.AdvertiseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdvertiseBannerShownPreference extends Lambda implements Function0 {

    public final AdvertiseViewModel viewModel;

    public AdvertiseBannerShownPreference(AdvertiseViewModel advertiseViewModel) {
        super(0);
        this.viewModel = advertiseViewModel;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(ArrayUtil.getBoolean(BundleHelper.getPreferences(this.viewModel.context), "pref_advertise_banner_status_main_shown"));
    }
}
