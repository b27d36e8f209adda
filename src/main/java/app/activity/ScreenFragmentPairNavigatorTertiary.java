/*
 * Opens a screen from a pair of strings in the same way as the other pair navigators: title from
 * the first element, screen name from the second, and no params.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;
import kotlin.Pair;
import kotlin.Unit;

public final class ScreenFragmentPairNavigatorTertiary extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentPairNavigatorTertiary(WaBkExtensionsScreenFragment fragment) {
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
