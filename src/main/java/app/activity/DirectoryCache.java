/*
 * Directory cache of the app graph, made once per app by ModuleFactory.directoryCacheProvider, and
 * held by BusinessDirectoryConsumerHomeFragment, BusinessDirectoryContextualSearchFragment and
 * BusinessDirectorySearchFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class DirectoryCache {
    public DirectoryCache() {
    }
}
