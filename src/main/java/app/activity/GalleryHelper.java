/*
 * Gallery helper holding the gallery store and the screen config map. The screen component makes
 * it bare and then sets both fields (provideGalleryHelper).
 */
package app.activity;

import java.util.Map;

public class GalleryHelper {
    public GalleryStore galleryStore;
    public Map screenConfigs;

    public GalleryHelper() {
    }
}
