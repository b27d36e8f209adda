/*
 * Opens a screen from a pair of strings in the same way as the other pair navigators: title from
 * the first element, screen name from the second, and no params.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;

public final class ScreenFragmentPairNavigatorTertiary extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentPairNavigatorTertiary(WaBkExtensionsScreenFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object o) {
        IconPair pair = (IconPair) o;
        this.owner.openScreen((String) pair.first, (String) pair.second, null);
        return UnitResult.INSTANCE;
    }
}
