/*
 * Holds the views of one background-theme item and fills them from a model: the theme image or a
 * default, a retry icon, a progress bar and a selection marker. The views are looked up once in
 * the constructor, and bind resets each of them so recycled rows show only the current model. When
 * animation is requested, the layouter places the theme into the image view.
 */
package app.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.syrinex.R;

public class PaymentBackgroundViewHolder extends FragmentBase {
    public final ImageView backgroundThemeView;
    public final PaymentBackgroundCallbacks callbacks;
    public final ImageView retryDownloadIcon;
    public final View selectionView;
    public final PaymentThemeLayouter themeLayouter;
    public final ProgressBar downloadProgress;

    public PaymentBackgroundViewHolder(View view, PaymentThemeLayouter paymentThemeLayouter, PaymentBackgroundCallbacks paymentBackgroundCallbacks) {
        super(view);
        this.backgroundThemeView = BottomSheetUtils.findImageView(view, R.id.background_theme);
        this.selectionView = WindowUtils.findView(view, R.id.payment_background_selection);
        this.retryDownloadIcon = BottomSheetUtils.findImageView(view, R.id.retry_download_icon);
        this.downloadProgress = (ProgressBar) WindowUtils.findView(view, R.id.asset_download_progress);
        this.callbacks = paymentBackgroundCallbacks;
        this.themeLayouter = paymentThemeLayouter;
    }

    public void bind(PaymentBackgroundModel paymentBackgroundModel) {
        // The progress bar shows while the theme's asset downloads.
        this.downloadProgress.setVisibility(paymentBackgroundModel.downloading ? View.VISIBLE : View.GONE);
        ImageView imageView = this.backgroundThemeView;
        PaymentBackground paymentBackground = paymentBackgroundModel.background;
        // A null background falls back to the default drawable on a transparent backdrop and never
        // offers retry.
        if (paymentBackground == null) {
            imageView.setImageResource(R.drawable.payment_default_background);
            imageView.setBackgroundColor(0);
            imageView.setContentDescription(null);
            this.retryDownloadIcon.setVisibility(View.GONE);
        } else {
            String str = paymentBackground.contentDescription;
            imageView.setContentDescription(TextUtils.isEmpty(str) ? null : str);
            imageView.setBackgroundColor(paymentBackground.color);
            // The image is cleared so only the background color shows; a drawable left by a
            // recycled row would otherwise cover it.
            imageView.setImageDrawable(null);
            ImageView imageView2 = this.retryDownloadIcon;
            if (paymentBackgroundModel.showRetry) {
                imageView2.setVisibility(View.VISIBLE);
            } else {
                imageView2.setVisibility(View.GONE);
            }
        }
        // The background, null included, is stored as a view tag so code that holds only the view
        // can tell which theme it shows.
        imageView.setTag(R.id.expressive_background_theme_list_item_metadata, paymentBackground);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (paymentBackground != null && paymentBackgroundModel.animate) {
            // Layout runs only for a real background with animate set, using the width and height
            // from the view's current layout params.
            this.themeLayouter.layout(imageView, paymentBackground, layoutParams.width, layoutParams.height);
        }
        // INVISIBLE keeps the marker's space, so selected and unselected items stay aligned.
        this.selectionView.setVisibility(paymentBackgroundModel.showSelection ? View.VISIBLE : View.INVISIBLE);
    }
}
