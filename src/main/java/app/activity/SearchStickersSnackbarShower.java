/*
 * Shows a snackbar on the sheet's coordinator layout with margins fitted to the sheet. When the
 * coordinator layout is null, nothing is shown, so calling this before the view exists has no
 * effect.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.syrinex.R;
import com.syrinex.expressionstray.stickers.SearchFunStickersBottomSheet;
import kotlin.Unit;

public final class SearchStickersSnackbarShower extends Lambda implements Callback {
    public final SearchFunStickersBottomSheet owner;

    public SearchStickersSnackbarShower(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.owner = sheet;
    }

    @Override
    public Object invoke(Object o) {
        SearchFunStickersBottomSheet sheet = this.owner;
        CoordinatorLayout layout = sheet.coordinatorLayout;
        if (layout != null) {
            Snackbar snackbar = SnackbarFactory.make(layout, R.string.str0d95, 0);
            View view = snackbar.getView();
            ViewGroup.MarginLayoutParams params = BottomSheetBinder.getLayoutParams(view);
            int i = ViewFinder.getHorizontalPadding(FragmentResourcesHelper.getResources(sheet));
            int dimensionPixelSize = FragmentResourcesHelper.getResources(sheet).getDimensionPixelSize(R.dimen.dimen0bc0);
            // The left and right margins both take the horizontal padding derived from resources,
            // the top margin is kept, and the bottom margin comes from a dimension resource. The
            // params must be set back on the view before show() for the change to apply.
            params.setMargins(i, params.topMargin, i, dimensionPixelSize);
            view.setLayoutParams(params);
            snackbar.show();
        }
        return Unit.INSTANCE;
    }
}
