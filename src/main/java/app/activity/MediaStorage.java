/*
 * Media storage of the app graph, made once per app by SingletonHolder.mediaStorageProvider, and
 * held by MediaGalleryFragmentBase. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class MediaStorage {
    public MediaStorage() {
    }
}
