/*
 * Mirrors camera tracking mode changes on the owning screen's my-location button and its tracking
 * flags. type selects one of three screen classes, and the mode is treated as 0, 1 or anything else.
 * For types 0 and the default, mode 1 shows the active icon and sets the flag true, mode 0 shows
 * the compass-tilt icon, and other modes show the plain icon, both of these clearing the flag.
 * Type 1 instead sets recentering and following on both modes 0 and 1.
 */
package app.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.syrinex.R;
import com.syrinex.businessdirectory.view.activity.DirectorySetLocationMapActivity;
import com.syrinex.location.GroupChatLiveLocationsActivity2;
import com.syrinex.location.LocationPicker2;

/**
 * Map view that updates the target's location button when the camera tracking mode changes.
 */
public class MapTrackingView extends BaseMapView {
    public final int type;
    /**
     * Must be a DirectorySetLocationMapActivity for type 0, a GroupChatLiveLocationsActivity2 for
     * type 1, and a LocationPicker2 for any other type.
     */
    public Object target;

    public MapTrackingView(Context context, GoogleMapOptions googleMapOptions, Object target, int type) {
        super(context, googleMapOptions);
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCameraTrackingChanged(int mode) {
        // default covers every type other than 0 and 1, so any other value casts target to
        // LocationPicker2.
        switch (this.type) {
            case 0: {
                DirectorySetLocationMapActivity directorySetLocationMapActivity;
                ImageView imageView;
                int iconRes;
                if (mode != 0) {
                    directorySetLocationMapActivity = (DirectorySetLocationMapActivity) this.target;
                    imageView = directorySetLocationMapActivity.mapState.locationButton;
                    // Mode 1 returns early with tracking true; other nonzero modes share the tail
                    // with mode 0 but with the plain icon.
                    if (mode == 1) {
                        imageView.setImageResource(R.drawable.btn_myl_active);
                        directorySetLocationMapActivity.mapState.tracking = true;
                        return;
                    }
                    iconRes = R.drawable.btn_myl;
                } else {
                    directorySetLocationMapActivity = (DirectorySetLocationMapActivity) this.target;
                    imageView = directorySetLocationMapActivity.mapState.locationButton;
                    iconRes = R.drawable.btn_compass_mode_tilt;
                }
                imageView.setImageResource(iconRes);
                directorySetLocationMapActivity.mapState.tracking = false;
                return;
            }
            case 1: {
                GroupChatLiveLocationsActivity2 groupChatLiveLocationsActivity2 = (GroupChatLiveLocationsActivity2) this.target;
                ImageView imageView;
                int iconRes;
                if (mode != 0) {
                    if (mode != 1) {
                        // Modes other than 0 and 1 reset the icon and following but leave
                        // recentering unchanged.
                        groupChatLiveLocationsActivity2.locationButton.setImageResource(R.drawable.btn_myl);
                        groupChatLiveLocationsActivity2.mapState.following = false;
                        return;
                    }
                    MapFragmentState mapFragmentState = groupChatLiveLocationsActivity2.mapState;
                    mapFragmentState.recentering = true;
                    mapFragmentState.following = true;
                    // The my-location view is shown only when there is no marker, otherwise hidden.
                    mapFragmentState.myLocationView.setVisibility(mapFragmentState.marker == null ? View.VISIBLE : View.GONE);
                    imageView = groupChatLiveLocationsActivity2.locationButton;
                    iconRes = R.drawable.btn_myl_active;
                } else {
                    MapFragmentState mapFragmentState = groupChatLiveLocationsActivity2.mapState;
                    mapFragmentState.recentering = true;
                    mapFragmentState.following = true;
                    mapFragmentState.myLocationView.setVisibility(mapFragmentState.marker == null ? View.VISIBLE : View.GONE);
                    imageView = groupChatLiveLocationsActivity2.locationButton;
                    iconRes = R.drawable.btn_compass_mode_tilt;
                }
                // Only the icon differs between modes 0 and 1; both have already set recentering
                // and following.
                imageView.setImageResource(iconRes);
                return;
            }
            default: {
                LocationPicker2 locationPicker;
                ImageView imageView;
                int iconRes;
                if (mode != 0) {
                    locationPicker = (LocationPicker2) this.target;
                    imageView = locationPicker.pickerState.myLocationButton;
                    if (mode == 1) {
                        imageView.setImageResource(R.drawable.btn_myl_active);
                        locationPicker.pickerState.following = true;
                        return;
                    }
                    iconRes = R.drawable.btn_myl;
                } else {
                    locationPicker = (LocationPicker2) this.target;
                    imageView = locationPicker.pickerState.myLocationButton;
                    iconRes = R.drawable.btn_compass_mode_tilt;
                }
                imageView.setImageResource(iconRes);
                // Reached for mode 0 and for modes other than 1, so following is true only after
                // mode 1.
                locationPicker.pickerState.following = false;
                return;
            }
        }
    }
}
