/*
 * A row of the payment background picker: its theme (null for the default), whether it is the
 * selected one, whether its asset is downloading or its download failed (retry), and whether its
 * image is laid out to the theme's size.
 */
package app.activity;

public final class PaymentBackgroundModel {
    public final PaymentBackground background;
    public final boolean showSelection;
    public final boolean downloading;
    public final boolean showRetry;
    public final boolean animate;

    public PaymentBackgroundModel(PaymentBackground background, boolean showSelection, boolean downloading, boolean showRetry, boolean animate) {
        this.background = background;
        this.showSelection = showSelection;
        this.downloading = downloading;
        this.showRetry = showRetry;
        this.animate = animate;
    }
}
