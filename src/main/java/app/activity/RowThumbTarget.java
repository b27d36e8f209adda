/*
 * A thumbnail target that animates its row (host) in: mode 0 once the thumbnail comes, any other
 * mode only while the row's extra details are hidden (then the row keeps its animators).
 */
package app.activity;

public class RowThumbTarget extends WebPageAnimatedThumbTarget {
    public final Object host;
    public final int mode;

    public RowThumbTarget(ImageConversationRow host, int mode) {
        super(host);
        this.host = host;
        this.mode = mode;
    }
}
