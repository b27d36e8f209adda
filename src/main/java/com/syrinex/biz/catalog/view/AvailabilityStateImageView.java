/*
 * A catalog item's image with a frame telling whether the item is available; setAvailable
 * updates the frame through AvailabilityFrameUpdater.
 */
package com.syrinex.biz.catalog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.activity.AvailabilityFrameDrawable;
import app.activity.AvailabilityFrameUpdater;

public class AvailabilityStateImageView extends ImageView {
    public AvailabilityFrameDrawable frameDrawable;

    public AvailabilityStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameDrawable = new AvailabilityFrameDrawable(context);
        setForeground(frameDrawable);
    }

    public void setAvailable(boolean available) {
        new AvailabilityFrameUpdater(this, available).invoke();
    }
}
