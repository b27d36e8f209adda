/* Counts the popup's button presses and whether it handed control back. */
package app.activity;

public class PopupTracker {
    public int clicks;
    public boolean resumed;

    public void record() {
        clicks++;
    }
}
