/*
 * The container around a map: it lets every touch through to the map and keeps the screen's
 * callbacks.
 */
package app.activity;

import android.content.Context;
import android.widget.FrameLayout;

public class TouchInterceptLayout extends FrameLayout {
    public final MapCallbacks mapCallbacks;

    public TouchInterceptLayout(Context context, MapCallbacks mapCallbacks) {
        super(context);
        this.mapCallbacks = mapCallbacks;
    }
}
