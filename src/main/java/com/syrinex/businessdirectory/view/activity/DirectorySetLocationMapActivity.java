/*
 * The business directory's set-location screen: a map (the device's part: a MapTrackingView
 * stand-in of type 0) on the device's last known location; "my location" follows the device
 * (tracking mode 1, tracking on) and a second tap stops it (mode 0); done hands the map's centre
 * back ("latitude"/"longitude" extras).
 */
package com.syrinex.businessdirectory.view.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMapOptions;
import com.syrinex.R;

import app.activity.BaseListActivity;
import app.activity.MapFragmentState;
import app.activity.MapTrackingView;

public class DirectorySetLocationMapActivity extends BaseListActivity {
    public final MapFragmentState mapState = new MapFragmentState();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MapTrackingView map = new MapTrackingView(this, new GoogleMapOptions(), this, 0);
        mapState.locationButton = new ImageView(this);
        mapState.locationButton.setId(R.id.my_location);
        mapState.locationButton.setImageResource(R.drawable.btn_myl);
        mapState.locationButton.setOnClickListener(view -> {
            Location last = com.syrinex.location.LocationPicker.lastLocation(this);
            if (last != null) {
                map.moveCamera(last.getLatitude(), last.getLongitude());
            }
            map.setTrackingMode(mapState.tracking ? 0 : 1);
        });
        Button done = new Button(this);
        done.setId(R.id.send);
        done.setText(android.R.string.ok);
        done.setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putExtra("latitude", map.latitude).putExtra("longitude", map.longitude));
            finish();
        });
        root.addView(map, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(mapState.locationButton);
        root.addView(done);
        setContentView(root);
    }
}
