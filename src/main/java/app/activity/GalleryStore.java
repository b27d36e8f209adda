/*
 * Gallery store of the app graph, made once per app by ModuleFactory.galleryStoreProvider, and
 * held by GalleryHelper. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class GalleryStore {
    public GalleryStore() {
    }
}
