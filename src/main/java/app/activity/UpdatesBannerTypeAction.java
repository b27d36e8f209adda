/*
 * Pushes a banner type into the updates adapter's banner controller, then notifies the adapter
 * again with its current selection.
 */
package app.activity;

import com.syrinex.updates.ui.adapter.UpdatesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdatesBannerTypeAction extends Lambda implements Function0 {

    public final UpdatesBannerType bannerType;
    public final UpdatesViewController controller;

    public UpdatesBannerTypeAction(UpdatesViewController updatesViewController, UpdatesBannerType updatesBannerType) {
        super(0);
        this.controller = updatesViewController;
        this.bannerType = updatesBannerType;
    }

    @Override
    public final Object invoke() {
        UpdatesAdapter updatesAdapter = this.controller.adapter;
        UpdatesBannerType updatesBannerType = this.bannerType;
        // The banner type must be non-null before the controller sees it.
        ArgChecks.checkArg(updatesBannerType, 0);
        UpdatesBannerController updatesBannerController = updatesAdapter.bannerController;
        // Only UpdatesBannerTypeSubtype switches the controller to mode 3 before binding. Any
        // other type is bound with whatever mode the controller already has.
        if (updatesBannerType instanceof UpdatesBannerTypeSubtype) {
            updatesBannerController.setMode(3);
        }
        updatesBannerController.bind(updatesBannerType);
        // The adapter's existing selection is passed back after bind, so this notification runs
        // with the new banner already in place.
        updatesAdapter.notifySelection(updatesAdapter.selection);
        return Unit.INSTANCE;
    }
}
