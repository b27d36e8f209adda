/*
 * Builds a new controller for an avatar sticker upsell view on every invoke. It resolves an
 * Activity from the given context and takes every other dependency from the view's own getters.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;

import com.syrinex.productinfra.avatar.ui.stickers.upsell.AvatarStickerUpsellView;
import com.syrinex.productinfra.avatar.ui.stickers.upsell.AvatarStickerUpsellViewController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarStickerUpsellControllerFactory extends Lambda implements Function0 {

    public final Context context;
    public final AvatarStickerUpsellView view;

    public AvatarStickerUpsellControllerFactory(Context context, AvatarStickerUpsellView avatarStickerUpsellView) {
        super(0);
        this.context = context;
        this.view = avatarStickerUpsellView;
    }

    @Override
    public final Object invoke() {
        // The controller takes an Activity rather than a plain context. What comes back for a
        // context that wraps no activity is decided by ActivityResolver.
        Activity activity = ActivityResolver.resolve(this.context);
        AvatarSharedPreferences avatarSharedPreferences = this.view.getAvatarSharedPreferences();
        AvatarEditorLauncher avatarEditorLauncher = this.view.getAvatarEditorLauncher();
        AvatarLogger avatarLogger = this.view.getAvatarLogger();
        AvatarConfigRepository avatarConfigRepository = this.view.getAvatarConfigRepository();
        UiDispatcher mainDispatcher = this.view.getMainDispatcher();
        // The argument order differs from the getter order above: activity, view, config
        // repository, shared preferences, editor launcher, logger, then the main dispatcher.
        // Swapping two same-typed arguments would not be caught.
        return new AvatarStickerUpsellViewController(activity, this.view, avatarConfigRepository, avatarSharedPreferences, avatarEditorLauncher, avatarLogger, mainDispatcher);
    }
}
