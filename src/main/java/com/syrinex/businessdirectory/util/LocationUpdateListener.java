/*
 * Follows the device location for a business directory page, over the app's location source,
 * GlobalUi, presenter, locale and work queue. The screen component makes a new one for each
 * directory fragment (createLocationListener); the location comes from the app's stand-in source.
 */
package com.syrinex.businessdirectory.util;

import app.activity.GlobalUi;
import app.activity.LocaleHelper;
import app.activity.LocationSource;
import app.activity.UiPresenter;
import app.activity.WorkQueue;

public class LocationUpdateListener {
    public final LocationSource locationSource;
    public final GlobalUi globalUi;
    public final UiPresenter uiPresenter;
    public final LocaleHelper localeHelper;
    public final WorkQueue workQueue;

    public LocationUpdateListener(LocationSource locationSource, GlobalUi globalUi, UiPresenter uiPresenter, LocaleHelper localeHelper, WorkQueue workQueue) {
        this.locationSource = locationSource;
        this.globalUi = globalUi;
        this.uiPresenter = uiPresenter;
        this.localeHelper = localeHelper;
        this.workQueue = workQueue;
    }
}
