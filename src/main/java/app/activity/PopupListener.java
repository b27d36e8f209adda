/*
 * A listener of the popup notification screen that can be switched on and off.
 */
package app.activity;

public class PopupListener {
    public boolean enabled;

    public PopupListener() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
