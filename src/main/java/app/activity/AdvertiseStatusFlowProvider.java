/*
 * Derives the advertise banner status from the view model's statusSource through
 * AdvertiseBannerStatus.fromSource. The field is read when invoke runs, so a source assigned after
 * construction is still used.
 */
package app.activity;

import com.syrinex.status.advertise.AdvertiseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdvertiseStatusFlowProvider extends Lambda implements Function0 {

    public final AdvertiseViewModel viewModel;

    public AdvertiseStatusFlowProvider(AdvertiseViewModel advertiseViewModel) {
        super(0);
        this.viewModel = advertiseViewModel;
    }

    @Override
    public final Object invoke() {
        return AdvertiseBannerStatus.fromSource(this.viewModel.statusSource);
    }
}
