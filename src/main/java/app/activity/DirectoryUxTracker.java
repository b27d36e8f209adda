/*
 * Directory UX tracker of the app graph, made anew by each SingletonCImpl.directoryUxTracker call,
 * and held by BusinessDirectoryConsumerHomeFragment. The code that uses it is not written yet, so
 * it has no members.
 */
package app.activity;

public class DirectoryUxTracker {
    public DirectoryUxTracker() {
    }
}
