/*
 * Works like ScreenFragmentNavigationHandler but calls openAlternateScreen: the title resource in
 * the navigation arguments is resolved to a string and passed with the screen name and params.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;
import kotlin.Unit;

public final class ScreenFragmentAlternateNavigator extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentAlternateNavigator(WaBkExtensionsScreenFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object o) {
        BloksNavigationArgs args = (BloksNavigationArgs) o;
        WaBkExtensionsScreenFragment fragment = this.owner;
        fragment.openAlternateScreen(ViewFinder.getString(fragment, args.titleRes), args.screenName, args.screenParams);
        return Unit.INSTANCE;
    }
}
