/* The avatar sticker upsell in the sticker tray: primary (create) and secondary (hide). */
package com.syrinex.productinfra.avatar.ui.stickers.upsell;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds two optional actions, which the static click handlers run. inflateButtons must be called
 * to add the layout and send its two buttons' clicks to ActionClickListener codes 31 and 32. Each
 * getter builds a new object on every call.
 */
public class AvatarStickerUpsellView extends FrameLayout {
    /**
     * Run by onPrimaryClick; while it is null a primary click does nothing.
     */
    public Runnable primaryAction;

    public AvatarStickerUpsellView(Context context) {
        super(context);
    }

    /**
     * Runs primaryAction when it is set; the view stays visible.
     */
    public static void onPrimaryClick(AvatarStickerUpsellView view) {
        if (view.primaryAction != null) {
            view.primaryAction.run();
        }
    }

    /**
     * The view is set to GONE before the null check, so it disappears even when no secondaryAction
     * is set.
     */
    public static void onSecondaryClick(AvatarStickerUpsellView view) {
        view.setVisibility(View.GONE);
        if (view.secondaryAction != null) {
            view.secondaryAction.run();
        }
    }

    // Stickers: its buttons (ActionClickListener 31 and 32), what dismissing does, and
    // what its controller (AvatarStickerUpsellControllerFactory) is made with.
    public Runnable secondaryAction;

    public AvatarStickerUpsellView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates avatar_sticker_upsell into this view, then looks up both buttons; the layout must
     * contain both ids, or findViewById returns null and setting the listener throws.
     */
    public void inflateButtons() {
        android.view.LayoutInflater.from(getContext()).inflate(com.syrinex.R.layout.avatar_sticker_upsell, this, true);
        findViewById(com.syrinex.R.id.avatar_upsell_create).setOnClickListener(new app.activity.ActionClickListener(this, 31));
        findViewById(com.syrinex.R.id.avatar_upsell_dismiss).setOnClickListener(new app.activity.ActionClickListener(this, 32));
    }

    /**
     * Builds a new AvatarSharedPreferences for this view's context on each call.
     */
    public app.activity.AvatarSharedPreferences getAvatarSharedPreferences() {
        return new app.activity.AvatarSharedPreferences(getContext());
    }

    public app.activity.AvatarEditorLauncher getAvatarEditorLauncher() {
        return new app.activity.AvatarEditorLauncher();
    }

    public app.activity.AvatarLogger getAvatarLogger() {
        return new app.activity.AvatarLogger();
    }

    /**
     * Builds a new repository over a new AvatarSharedPreferences on each call; none is cached.
     */
    public app.activity.AvatarConfigRepository getAvatarConfigRepository() {
        return new app.activity.AvatarConfigRepository(getAvatarSharedPreferences());
    }

    /**
     * Returns a new UiDispatcher on each call.
     */
    public app.activity.UiDispatcher getMainDispatcher() {
        return new app.activity.UiDispatcher();
    }
}
