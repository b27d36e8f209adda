/*
 * Directory helper of the app graph, made once per app by ModuleFactory.directoryHelperProvider,
 * and held by BusinessDirectoryConsumerHomeFragment, BusinessDirectoryContextualSearchFragment,
 * BusinessDirectorySearchFragment and ConversationsFragment. The code that uses it is not written
 * yet, so it has no members.
 */
package app.activity;

public class DirectoryHelper {
    public DirectoryHelper() {
    }
}
