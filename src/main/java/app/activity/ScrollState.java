/*
 * A screen's scroll and server-flag state as BaseActivity2 holds it (abProps), and a list's scroll offset.
 */
package app.activity;

public class ScrollState {
    public ScrollState() {
    }

    /** Whether server flag code is on; a plain ScrollState carries no flags (AbProps does). */
    public boolean getFlag(int code) {
        return false;
    }

    /** The same as getFlag(code). */
    public boolean isEnabled(int code) {
        return getFlag(code);
    }

    /** The scroll offset (px) a list keeps; 0 at its start. */
    public int offset;
}
