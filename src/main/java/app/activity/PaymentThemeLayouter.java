/*
 * Lays a payment background theme into its image view: the view keeps the row's width and takes
 * the height the theme's aspect ratio gives it (the row's height when the theme has no size).
 */
package app.activity;

import android.view.ViewGroup;
import android.widget.ImageView;

public class PaymentThemeLayouter {
    public void layout(ImageView view, PaymentBackground background, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = background.width > 0 && width > 0 ? width * background.height / background.width : height;
        view.setLayoutParams(params);
    }
}
