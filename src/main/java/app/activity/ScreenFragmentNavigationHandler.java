/*
 * Opens a screen in the extensions fragment from navigation arguments. The title resource is
 * resolved to a string first, and the screen name and params are passed through unchanged.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;
import kotlin.Unit;

public final class ScreenFragmentNavigationHandler extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentNavigationHandler(WaBkExtensionsScreenFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object o) {
        BloksNavigationArgs args = (BloksNavigationArgs) o;
        WaBkExtensionsScreenFragment fragment = this.owner;
        // openScreen receives the resolved title text, not the resource id.
        fragment.openScreen(ViewFinder.getString(fragment, args.titleRes), args.screenName, args.screenParams);
        return Unit.INSTANCE;
    }
}
