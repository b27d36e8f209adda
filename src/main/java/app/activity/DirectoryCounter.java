/*
 * Directory counter of the app graph, made once per app by
 * SingletonHolder.directoryCounterProvider, and held by BusinessDirectoryConsumerHomeFragment,
 * BusinessDirectoryContextualSearchFragment, BusinessDirectorySearchFragment and
 * BusinessSearchHelper. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class DirectoryCounter {
    public DirectoryCounter() {
    }
}
