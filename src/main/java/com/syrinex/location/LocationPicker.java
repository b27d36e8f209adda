/*
 * The location picker, opened from a chat's attach menu with the chat's address (extra "jid"). Its
 * map (the device's part: a MapTrackingView stand-in inside a MapTouchInterceptor of type 1) starts
 * at the device's last known location; "my location" follows the device (tracking mode 1) and a
 * second tap stops following (mode 0); dragging the map drops the chosen place and slides in the
 * interceptor's overlay panel until release, the address staying shown. Send sends the
 * chosen place, else the map's centre, as a location message ("geo:latitude,longitude").
 */
package com.syrinex.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.syrinex.R;

import app.activity.BaseListActivity;
import app.activity.ContactManager;
import app.activity.MapTouchInterceptor;
import app.activity.MapTrackingView;
import app.activity.MarkerHolder;
import app.activity.MessageSender;

public class LocationPicker extends BaseListActivity {
    public final LocationPickerState pickerState = new LocationPickerState();
    public float downX, downY;
    public boolean dragging;
    public View markerCenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MapTouchInterceptor frame = new MapTouchInterceptor(this, null, this);
        MapTrackingView map = new MapTrackingView(this, new GoogleMapOptions(), this, 2);
        frame.addView(map);
        markerCenter = new View(this);
        pickerState.pinView = new ImageView(this);
        ((ImageView) pickerState.pinView).setImageResource(R.drawable.btn_myl);
        pickerState.descriptionView = text(R.id.location_description);
        frame.addView(markerCenter, new FrameLayout.LayoutParams(1, 1, android.view.Gravity.CENTER));
        frame.addView(pickerState.pinView, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        frame.addView(text(R.id.map_center_address));
        frame.addView(pickerState.descriptionView);
        pickerState.map = map;
        pickerState.myLocationButton = new ImageView(this);
        pickerState.myLocationButton.setId(R.id.my_location);
        pickerState.myLocationButton.setImageResource(R.drawable.btn_myl);
        pickerState.myLocationButton.setOnClickListener(view -> showMyLocation(map));
        pickerState.addressText = text(R.id.address);
        pickerState.addressPanel = pickerState.slidingView = new View(this);
        pickerState.addressPanel.setBackgroundColor(0x40000000);
        pickerState.addressPanel.setVisibility(View.GONE);
        frame.addView(pickerState.addressPanel, new FrameLayout.LayoutParams(-1, 48));
        Button send = new Button(this);
        send.setId(R.id.send);
        send.setText(R.string.send);
        send.setOnClickListener(view -> send());
        root.addView(frame, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(pickerState.myLocationButton);
        root.addView(pickerState.addressText);
        root.addView(send);
        setContentView(root);
        Location last = lastLocation(this);
        if (last != null) {
            map.moveCamera(last.getLatitude(), last.getLongitude());
        }
        pickerState.refreshSelection();
    }

    private TextView text(int id) {
        TextView view = new TextView(this);
        view.setId(id);
        return view;
    }

    /** The device's last known location, or null when there is none or no permission to read it. */
    public static Location lastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Follows the device: the camera recentres on it and its place is chosen; a tap while following stops it. */
    private void showMyLocation(MapTrackingView map) {
        if (pickerState.following) {
            map.setTrackingMode(0);
            return;
        }
        Location last = lastLocation(this);
        if (last != null) {
            pickerState.recentering = true;
            map.moveCamera(last.getLatitude(), last.getLongitude());
            pickerState.selectedPlace = new PlaceInfo(getString(R.string.my_location), last.getLatitude(), last.getLongitude(), new MarkerHolder(pickerState.pinView));
            map.post(() -> pickerState.recentering = false);
        }
        map.setTrackingMode(1);
        pickerState.refreshSelection();
    }

    private void send() {
        PlaceInfo place = pickerState.selectedPlace;
        double latitude = place != null ? place.latitude : pickerState.map.latitude;
        double longitude = place != null ? place.longitude : pickerState.map.longitude;
        MessageSender sender = (MessageSender) singletons.messageSenderProvider.get();
        sender.send(ContactManager.jidOf(getIntent().getStringExtra("jid")), "geo:" + latitude + "," + longitude);
        finish();
    }
}
