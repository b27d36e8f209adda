/*
 * A change of the channel directory, as DirectoryObserver.onUpdate is told it.
 */
package app.activity;

public class DirectoryUpdate {
}
