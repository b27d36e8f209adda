/*
 * Gallery config of the app graph, made anew by each SingletonCImpl.galleryConfig call, and held
 * by MediaGalleryFragmentBase. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class GalleryConfig {
    public GalleryConfig() {
    }
}
