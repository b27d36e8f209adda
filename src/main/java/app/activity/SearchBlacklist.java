/*
 * Search blacklist of the app graph, made once per app by ModuleFactory.searchBlacklistProvider,
 * and held by BusinessDirectorySearchFragment. The code that uses it is not written yet, so it has
 * no members.
 */
package app.activity;

public class SearchBlacklist {
    public SearchBlacklist() {
    }
}
