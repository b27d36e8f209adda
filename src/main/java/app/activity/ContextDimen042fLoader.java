/*
 * Returns dimen042f from the host's resources as a boxed pixel Integer. getDimensionPixelSize
 * rounds to an int and keeps any nonzero size at one pixel or more.
 */
package app.activity;

import com.syrinex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextDimen042fLoader extends Lambda implements Function0 {

    public final DimensionHost host;

    public ContextDimen042fLoader(DimensionHost dimensionHost) {
        super(0);
        this.host = dimensionHost;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(BoxedIconPairs.resourcesOf(this.host).getDimensionPixelSize(R.dimen.dimen042f));
    }
}
