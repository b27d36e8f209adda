/*
 * The views and flags of the location picker that its map's touch and tracking handlers change
 * (MapTouchInterceptor type 1, MapTrackingView).
 */
package com.syrinex.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LocationPickerState {
    public boolean recentering, following, showAddress = true;
    public ImageView myLocationButton;
    public View addressPanel, slidingView, pinView, descriptionView;
    public TextView addressText;
    public PlaceInfo selectedPlace;
    public app.activity.BaseMapView map;

    /** Shows the chosen place, or the map's centre when none is chosen. */
    public void refreshSelection() {
        addressText.setText(selectedPlace != null ? selectedPlace.name : map.latitude + ", " + map.longitude);
    }
}
