/*
 * Outlined helper: the intent that restarts the app, opening its launcher screen in a fresh task
 * (the current task is cleared); the starting state of a sheet that peeks its whole height.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    /** The app only asks for kind 1, a restart into the launcher screen. */
    public static Intent createRestartIntent(Context context, int kind) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Intent.makeRestartActivityTask(launch.getComponent());
    }

    /** A sheet that peeks its whole height starts collapsed, showing all of it. */
    public static void configure(BottomSheetBehavior behavior) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    // Settings and profile: members ActionClickListener uses.
    public static void bind(NotificationData contact, Object binder) {
        if (binder instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<NotificationData>) binder).accept(contact);
        }
    }

    // Payment background picker.
    public static android.widget.ImageView findImageView(android.view.View view, int id) {
        return view.requireViewById(id);
    }

    // Stickers.
    public static com.syrinex.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel getViewModel(com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet sheet) {
        return sheet.viewModel;
    }

    // Pager: inflates a page layout, not yet attached.
    public static android.view.View inflate(android.view.LayoutInflater inflater, int layoutRes) {
        return inflater.inflate(layoutRes, null, false);
    }
}
