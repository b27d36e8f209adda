/*
 * Opens an alternate screen from a string pair, with the first element as title, the second as
 * screen name, and null params. Both elements are cast to String, so a non-string throws.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.WaBkExtensionsScreenFragment;
import kotlin.Pair;
import kotlin.Unit;

public final class ScreenFragmentPairAlternateNavigator extends Lambda implements Callback {
    public final WaBkExtensionsScreenFragment owner;

    public ScreenFragmentPairAlternateNavigator(WaBkExtensionsScreenFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair) o;
        this.owner.openAlternateScreen((String) pair.getFirst(), (String) pair.getSecond(), null);
        return Unit.INSTANCE;
    }
}
