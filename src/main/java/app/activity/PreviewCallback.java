/*
 * Hears of a preview view's playback: its owner and code (1 PreviewAdapter with its holder, 2
 * ChatPreview with its item).
 */
package app.activity;

public class PreviewCallback {
    public final Object owner;
    public final int code;
    public final Object data;

    public PreviewCallback(Object owner, int code, Object data) {
        this.owner = owner;
        this.code = code;
        this.data = data;
    }
}
