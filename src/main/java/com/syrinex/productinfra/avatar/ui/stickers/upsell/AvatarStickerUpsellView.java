/* The avatar sticker upsell in the sticker tray: primary (create) and secondary (hide). */
package com.syrinex.productinfra.avatar.ui.stickers.upsell;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AvatarStickerUpsellView extends FrameLayout {
    public Runnable primaryAction;

    public AvatarStickerUpsellView(Context context) {
        super(context);
    }

    public static void onPrimaryClick(AvatarStickerUpsellView view) {
        if (view.primaryAction != null) {
            view.primaryAction.run();
        }
    }

    public static void onSecondaryClick(AvatarStickerUpsellView view) {
        view.setVisibility(View.GONE);
    }
}
