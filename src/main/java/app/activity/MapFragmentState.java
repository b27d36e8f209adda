/*
 * The state of a map screen whose markers follow contacts (ActionDispatcher 22).
 */
package app.activity;

public class MapFragmentState {
    public ListUpdater mapUpdater;
}
