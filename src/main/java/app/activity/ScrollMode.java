/*
 * How the chat list scrolls: with a header kept in view (pinned), and smoothly.
 */
package app.activity;

public class ScrollMode {
    public final boolean pinned;
    public final boolean smooth;

    public ScrollMode(boolean pinned, boolean smooth) {
        this.pinned = pinned;
        this.smooth = smooth;
    }
}
