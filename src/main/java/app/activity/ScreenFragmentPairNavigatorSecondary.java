/*
 * Behaves like ScreenFragmentPairNavigator: the pair's first string becomes the title, the second
 * the screen name, and openScreen gets null params.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;
import kotlin.Pair;
import kotlin.Unit;

public final class ScreenFragmentPairNavigatorSecondary extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentPairNavigatorSecondary(WaBkExtensionsScreenFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair) o;
        this.owner.openScreen((String) pair.getFirst(), (String) pair.getSecond(), null);
        return Unit.INSTANCE;
    }
}
