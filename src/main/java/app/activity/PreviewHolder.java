/*
 * A preview view and who hears of it (previewListener, dismissListener).
 */
package app.activity;

public class PreviewHolder {
    public final PreviewView view;
    public PreviewListener previewListener;
    public PreviewDismisser dismissListener;

    public PreviewHolder(PreviewView view) {
        this.view = view;
    }
}
