/*
 * Source of the device location for the business directory; one per app
 * (SingletonHolder.locationSourceProvider), handed to each LocationUpdateListener. The directory
 * pages that read it are not written yet, so it has no members.
 */
package app.activity;

public class LocationSource {
    public LocationSource() {
    }
}
