/*
 * Behaves like ScreenFragmentPairNavigator: the pair's first string becomes the title, the second
 * the screen name, and openScreen gets null params.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;

public final class ScreenFragmentPairNavigatorSecondary extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentPairNavigatorSecondary(WaBkExtensionsScreenFragment fragment) {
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
