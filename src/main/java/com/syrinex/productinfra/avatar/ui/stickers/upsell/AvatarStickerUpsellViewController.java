/*
 * Drives the sticker tray's avatar upsell: shown while the user has no avatar and has not dismissed
 * it; primary opens the avatar screen, secondary dismisses it for good.
 */
package com.syrinex.productinfra.avatar.ui.stickers.upsell;

import android.app.Activity;
import android.view.View;

import app.activity.AvatarConfigRepository;
import app.activity.AvatarEditorLauncher;
import app.activity.AvatarLogger;
import app.activity.AvatarSharedPreferences;
import app.activity.UiDispatcher;

public class AvatarStickerUpsellViewController {
    private final AvatarStickerUpsellView view;
    private final AvatarConfigRepository config;
    private final AvatarSharedPreferences prefs;
    private final UiDispatcher mainDispatcher;

    public AvatarStickerUpsellViewController(Activity activity, AvatarStickerUpsellView view, AvatarConfigRepository config, AvatarSharedPreferences prefs, AvatarEditorLauncher launcher, AvatarLogger logger, UiDispatcher mainDispatcher) {
        this.view = view;
        this.config = config;
        this.prefs = prefs;
        this.mainDispatcher = mainDispatcher;
        view.primaryAction = () -> {
            logger.log("sticker_upsell_create");
            launcher.launch(activity);
        };
        view.secondaryAction = () -> {
            logger.log("sticker_upsell_dismiss");
            prefs.setUpsellDismissed();
        };
    }

    /** Shows or hides the upsell as the user's avatar and choice say. */
    public void update() {
        mainDispatcher.execute(() -> view.setVisibility(config.hasAvatar() || prefs.isUpsellDismissed() ? View.GONE : View.VISIBLE));
    }
}
