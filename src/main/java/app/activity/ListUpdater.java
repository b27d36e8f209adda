/*
 * Updates what a screen shows from its stores (a map's markers, the status list).
 */
package app.activity;

public interface ListUpdater {
    void update();
}
