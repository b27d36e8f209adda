/*
 * A chat screen's part that DispatchRunnable (code 0) asks to show its data again.
 */
package app.activity;

public interface ChatFragment {
    void refresh();
}
