/*
 * The state of a map screen: its markers follow contacts (ActionDispatcher 22), and its
 * my-location button and tracking flags follow the camera (MapTrackingView).
 */
package app.activity;

import android.view.View;
import android.widget.ImageView;

public class MapFragmentState {
    public ListUpdater mapUpdater;
    public boolean recentering, following, tracking;
    public View myLocationView;
    public Object marker;
    public ImageView locationButton;
}
