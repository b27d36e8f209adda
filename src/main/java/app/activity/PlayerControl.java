/*
 * A media player as a preview drives it: its state and position (ms).
 */
package app.activity;

public class PlayerControl {
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    public int state;
    public int position;
    public int displayMode;

    public int getState() {
        return state;
    }

    public void seek(int position, int displayMode) {
        this.position = position;
        this.displayMode = displayMode;
    }
}
