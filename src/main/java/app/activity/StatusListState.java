/*
 * The status list's state, updated on contact changes (ActionDispatcher 26).
 */
package app.activity;

public class StatusListState {
    public ListUpdater listUpdater;
}
