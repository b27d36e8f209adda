/*
 * Chooses the toolbar's navigation icon and its accessibility description from a boolean: true
 * gives the back icon with one description, and false gives the close icon with another. The icon
 * and description are always switched together, so they stay consistent.
 */
package app.activity;

import androidx.appcompat.widget.Toolbar;

import com.syrinex.R;
import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetToolbarIconUpdater extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetToolbarIconUpdater(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        boolean z = ErrorFactory.toBoolean(o);
        ExtensionsBottomsheetBaseContainer container = this.owner;
        int i = R.drawable.ic_close;
        int i1 = R.string.str2654;
        if (z) {
            i = R.drawable.ic_back_gray;
            i1 = R.string.str25c0;
        }
        Toolbar toolbar = container.toolbar;
        // Skipped when the toolbar is null; the drawable is tinted through ConversationUtils
        // before it is set.
        if (toolbar != null) {
            toolbar.setNavigationIcon(ConversationUtils.getTintedDrawable(container.getContext(), i));
            toolbar.setNavigationContentDescription(FragmentResourcesHelper.getResources(container).getString(i1));
        }
        return Unit.INSTANCE;
    }
}
