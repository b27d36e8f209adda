/*
 * Switches the sticker search bottom sheet's UI between three states, matched with
 * Intrinsics.areEqual against singleton state objects. Each branch sets the visibility of the
 * results view, the progress view and the add-to-call button, the title text, the back icon and
 * the navigation container's click binding. Any other state object leaves the UI untouched. Every
 * view is null-checked, so a state that arrives before the views exist updates only the ones
 * present.
 */
package app.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.WaEditText;
import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StickerSearchStateHandler extends Lambda implements Callback {
    public final SearchFunStickersBottomSheet owner;

    public StickerSearchStateHandler(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.owner = sheet;
    }

    @Override
    public Object invoke(Object o) {
        SearchFunStickersBottomSheet sheet;
        FrameLayout layout;
        int i;
        // Results-state branch: clears earlier results, hides the add-to-call button and the
        // results view, fades the progress view out, and shows the close icon.
        if (Intrinsics.areEqual(o, StickerSearchResultsState.INSTANCE)) {
            sheet = this.owner;
            sheet.clearResults();
            BottomSheetBinder.hide(sheet.addToCallButton);
            AnimationUtils.fadeOut(sheet.progressView);
            BottomSheetBinder.hide(sheet.resultsView);
            TextView view = sheet.titleView;
            if (view != null) {
                view.setText(R.string.str0d98);
            }
            ImageView view1 = sheet.backButton;
            if (view1 != null) {
                view1.setImageDrawable(DrawableUtils.loadIcon(sheet.getContext(), R.drawable.ic_close));
            }
            // The third argument to bindClick differs per branch (49, 41 and 47), so the
            // container's click binding is replaced each time the state changes.
            layout = sheet.navigationContainer;
            if (layout != null) {
                i = 49;
                ViewClickBinder.bindClick(layout, sheet, i);
            }
        } else if (Intrinsics.areEqual(o, StickerSearchEmptyState.INSTANCE)) {
            sheet = this.owner;
            StickerSearchStateHolder holder = sheet.searchStateHolder;
            if (holder != null) {
                holder.enabled = false;
            }
            WaEditText text = sheet.searchEditText;
            if (text != null) {
                text.clearText();
            }
            sheet.clearResults();
            AnimationUtils.fadeIn(sheet.progressView);
            AddToCallButton button = sheet.addToCallButton;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }
            BottomSheetBinder.hide(sheet.resultsView);
            TextView view = sheet.titleView;
            if (view != null) {
                view.setText(R.string.str0d94);
            }
            ImageView view1 = sheet.backButton;
            if (view1 != null) {
                view1.setImageDrawable(DrawableUtils.loadIcon(sheet.getContext(), R.drawable.ic_back_gray));
            }
            layout = sheet.navigationContainer;
            if (layout != null) {
                i = 41;
                ViewClickBinder.bindClick(layout, sheet, i);
            }
        } else if (Intrinsics.areEqual(o, StickerSearchIdleState.INSTANCE)) {
            sheet = this.owner;
            StickerSearchStateHolder holder = sheet.searchStateHolder;
            if (holder != null) {
                ExtensionsFeatureFlags flags = BottomSheetUtils.getViewModel(sheet).extensionsFlags;
                boolean z;
                if (flags.isEnabled()) {
                    boolean z1 = flags.abProps.getBoolean(4643);
                    z = true;
                    if (!z1) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                holder.enabled = z;
            }
            // prepareForResults runs before the visibility changes, and showIdleHint runs after
            // the progress view fades out.
            sheet.prepareForResults();
            BottomSheetBinder.hide(sheet.addToCallButton);
            AnimationUtils.fadeOut(sheet.progressView);
            sheet.showIdleHint();
            TextView view = sheet.titleView;
            if (view != null) {
                view.setText(R.string.str0d98);
            }
            ImageView view1 = sheet.backButton;
            if (view1 != null) {
                view1.setImageDrawable(DrawableUtils.loadIcon(sheet.getContext(), R.drawable.ic_close));
            }
            layout = sheet.navigationContainer;
            if (layout != null) {
                i = 47;
                ViewClickBinder.bindClick(layout, sheet, i);
            }
        }
        return Unit.INSTANCE;
    }
}
