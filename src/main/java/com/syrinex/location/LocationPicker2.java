/*
 * The location picker as its map's tracking view names it (MapTrackingView's default type): the
 * screen that the chat's attach menu opens.
 */
package com.syrinex.location;

public class LocationPicker2 extends LocationPicker {
}
