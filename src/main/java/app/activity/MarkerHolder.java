/*
 * A place's marker on the location picker's map: attached to a point of the map, then detached
 * (hidden) when the place is no longer chosen.
 */
package app.activity;

import android.view.View;

public class MarkerHolder {
    public final View view;

    public MarkerHolder(View view) {
        this.view = view;
    }

    public void attach(View center) {
        view.setX(center.getX());
        view.setY(center.getY());
    }

    public void detach() {
        view.setVisibility(View.GONE);
    }
}
