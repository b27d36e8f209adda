/*
 * Stand-in for the maps library's options class. Map rendering is the device's part (see README):
 * the app's map views (BaseMapView) take these options and keep nothing of them.
 */
package com.google.android.gms.maps;

public class GoogleMapOptions {
}
