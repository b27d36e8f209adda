/*
 * Applies a captured availability flag to the image view's frame drawable, and rebuilds and
 * redraws the frame only when the flag actually changes.
 */
package app.activity;

import com.syrinex.biz.catalog.view.AvailabilityStateImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvailabilityFrameUpdater extends Lambda implements Function0 {

    public final boolean value;
    public final AvailabilityStateImageView view;

    public AvailabilityFrameUpdater(AvailabilityStateImageView availabilityStateImageView, boolean value) {
        super(0);
        this.view = availabilityStateImageView;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        boolean changed;
        AvailabilityStateImageView availabilityStateImageView = this.view;
        AvailabilityFrameDrawable frameDrawable = availabilityStateImageView.frameDrawable;
        // The frame drawable must exist before this runs, or an error naming the field is thrown.
        if (frameDrawable == null) {
            throw AppUtils.nullFieldError("frameDrawable");
        }
        boolean newValue = this.value;
        if (frameDrawable.available != newValue) {
            changed = true;
        } else {
            changed = false;
        }
        // Equal values skip the rebuild and invalidate entirely. For example, with available
        // already true and value true, nothing happens.
        if (changed) {
            // The flag is stored before updateFrame is called with the drawable's current bounds,
            // so anything updateFrame reads from the drawable already has the new value.
            // invalidateSelf then requests a redraw.
            frameDrawable.available = newValue;
            frameDrawable.updateFrame(TransitionColorUtils.getBounds(frameDrawable));
            frameDrawable.invalidateSelf();
        }
        return Unit.INSTANCE;
    }
}
