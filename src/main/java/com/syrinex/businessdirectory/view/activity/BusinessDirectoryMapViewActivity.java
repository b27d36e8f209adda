/*
 * The business directory's map view: the map (the device's part: a MapTrackingView stand-in) in a
 * MapTouchInterceptor of type 0, which passes every touch through to it; it opens on the location
 * the user set ("latitude"/"longitude" extras).
 */
package com.syrinex.businessdirectory.view.activity;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMapOptions;

import app.activity.BaseListActivity;
import app.activity.BaseMapView;
import app.activity.MapTouchInterceptor;

public class BusinessDirectoryMapViewActivity extends BaseListActivity {
    public BaseMapView map;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MapTouchInterceptor frame = new MapTouchInterceptor(null, this);
        map = new BaseMapView(this, new GoogleMapOptions());
        map.moveCamera(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        frame.addView(map);
        setContentView(frame);
    }
}
