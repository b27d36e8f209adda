/*
 * Hears of a preview adapter's preview (owner).
 */
package app.activity;

public class PreviewListener {
    public final PreviewAdapter owner;

    public PreviewListener(PreviewAdapter owner) {
        this.owner = owner;
    }
}
