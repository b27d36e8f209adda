/*
 * Opens a screen from a pair of strings: the first element is the title, the second is the screen
 * name, and null is passed for the screen params.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;
import kotlin.Pair;
import kotlin.Unit;

public final class ScreenFragmentPairNavigator extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentPairNavigator(WaBkExtensionsScreenFragment fragment) {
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
