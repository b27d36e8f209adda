/*
 * Gallery loader factory of the app graph, made once per screen component by its SwitchingProvider
 * (id 50), and held by MediaGalleryFragmentBase. The code that uses it is not written yet, so it
 * has no members.
 */
package app.activity;

public class GalleryLoaderFactory {
    public GalleryLoaderFactory() {
    }
}
