/* A feature's on/off state with a refresh timer (ActionClickListener 47 and above). */
package app.activity;

public class FeatureController {
    public final Timer timer = new Timer();
    public boolean enabled;
    public boolean visible;

    public void refresh() {
        timer.delayMs = 0L;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void update(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    /** The delay before the next refresh. */
    public static class Timer {
        public long delayMs;
    }
}
