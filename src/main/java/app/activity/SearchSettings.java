/*
 * Search settings of the app graph, made once per app by SingletonHolder.searchSettingsProvider,
 * and held by BusinessDirectorySearchFragment, GallerySearchHelper, MediaGalleryFragmentBase and
 * SupportBkScreenFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class SearchSettings {
    public SearchSettings() {
    }
}
