/*
 * Loads the items of a media gallery. A gallery holds the screen component's unscoped item loader
 * provider (SwitchingProvider id 51) and gets a new loader on each get(). The gallery is not
 * written yet, so it has no members.
 */
package app.activity;

public class GalleryItemLoader {
    public GalleryItemLoader() {
    }
}
