/*
 * Directory listener factory of the app graph, made once per screen component by its
 * SwitchingProvider (id 23), and held by BusinessDirectoryConsumerHomeFragment,
 * BusinessDirectoryContextualSearchFragment and BusinessDirectorySearchFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class DirectoryListenerFactory {
    public DirectoryListenerFactory() {
    }
}
