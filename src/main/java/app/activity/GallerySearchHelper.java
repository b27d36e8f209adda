/*
 * Search helper of a media gallery over the app's search settings; each gallery fragment gets a
 * new one.
 */
package app.activity;

public class GallerySearchHelper {
    public GallerySearchHelper(SearchSettings searchSettings) {
    }
}
