/*
 * A place chosen on the location picker's map: where it is, its name, and its marker (a
 * MarkerHolder) while it is shown.
 */
package com.syrinex.location;

public class PlaceInfo {
    public final String name;
    public final double latitude, longitude;
    public Object marker;

    public PlaceInfo(String name, double latitude, double longitude, Object marker) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.marker = marker;
    }
}
