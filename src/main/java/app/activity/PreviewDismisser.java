/*
 * Hears when a preview is dismissed: its owner (a PreviewAdapter for code 0, a ChatPreview for 1).
 */
package app.activity;

public class PreviewDismisser {
    public final Object owner;
    public final int code;

    public PreviewDismisser(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
