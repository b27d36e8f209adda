/*
 * Directory settings of the app graph, made anew by each SingletonCImpl.directorySettings call,
 * and held by BusinessDirectoryConsumerHomeFragment, BusinessDirectoryContextualSearchFragment and
 * BusinessDirectorySearchFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class DirectorySettings {
    public DirectorySettings() {
    }
}
