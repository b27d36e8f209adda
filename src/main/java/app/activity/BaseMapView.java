/*
 * Stand-in for the device's map view (map rendering is not part of the app; see README). It draws
 * nothing, keeps its camera (latitude, longitude) and its tracking mode, and reports a change of
 * the mode through onCameraTrackingChanged, as the real map's tracking callback does.
 */
package app.activity;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public class BaseMapView extends FrameLayout {
    public double latitude, longitude;
    public int trackingMode = -1;

    public BaseMapView(Context context, GoogleMapOptions options) {
        super(context);
    }

    /** Told of each change of the tracking mode; a plain map does nothing with it. */
    public void onCameraTrackingChanged(int mode) {
    }

    public void moveCamera(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setTrackingMode(int mode) {
        trackingMode = mode;
        onCameraTrackingChanged(mode);
    }
}
