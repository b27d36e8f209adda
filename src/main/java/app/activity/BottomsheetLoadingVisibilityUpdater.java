/*
 * Reflects a loading flag on the container. While loading, actions are disabled and the toolbar's
 * loading indicator is shown; otherwise actions are enabled and the indicator is hidden. The
 * options menu is invalidated on every call, so the activity rebuilds it for the new state.
 */
package app.activity;

import android.view.View;

import com.syrinex.R;
import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetLoadingVisibilityUpdater extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetLoadingVisibilityUpdater(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        boolean z = ErrorFactory.toBoolean(o);
        this.owner.setActionsEnabled(!z);
        this.owner.getActivity().invalidateOptionsMenu();
        View view = this.owner.toolbar;
        View view1;
        int i;
        // 0 and 8 are View.VISIBLE and View.GONE. A missing toolbar or a missing indicator skips
        // the visibility change.
        if (z) {
            if (view != null) {
                view1 = view.findViewById(R.id.bk_toolbar_loading);
                if (view1 != null) {
                    i = 0;
                    view1.setVisibility(i);
                }
            }
        } else if (view != null) {
            view1 = view.findViewById(R.id.bk_toolbar_loading);
            if (view1 != null) {
                i = 8;
                view1.setVisibility(i);
            }
        }
        return Unit.INSTANCE;
    }
}
