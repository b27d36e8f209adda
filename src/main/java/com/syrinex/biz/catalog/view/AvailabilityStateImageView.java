/*
 * A catalog item's image (an order's item) with a frame telling whether the item is available, the
 * image inset by dimen0578 (DimensionPixelSizeSupplier); setAvailable updates the frame through
 * AvailabilityFrameUpdater.
 */
package com.syrinex.biz.catalog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.activity.AvailabilityFrameDrawable;
import app.activity.AvailabilityFrameUpdater;
import app.activity.DimensionPixelSizeSupplier;
import app.activity.WaContext;

public class AvailabilityStateImageView extends ImageView {
    public AvailabilityFrameDrawable frameDrawable;

    public AvailabilityStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameDrawable = new AvailabilityFrameDrawable(context);
        setForeground(frameDrawable);
        int inset = (Integer) new DimensionPixelSizeSupplier(new WaContext(context)).invoke();
        setPadding(inset, inset, inset, inset);
    }

    public void setAvailable(boolean available) {
        new AvailabilityFrameUpdater(this, available).invoke();
    }
}
