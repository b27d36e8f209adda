/*
 * Returns the pixel size of the dimension resource dimen0578, resolved through the WaContext's
 * resources on each call and boxed as an Integer.
 */
package app.activity;

import com.syrinex.R;

public final class DimensionPixelSizeSupplier extends Lambda implements Function0 {
    public final WaContext waContext;

    public DimensionPixelSizeSupplier(WaContext context) {
        super(0);
        this.waContext = context;
    }

    @Override
    public Object invoke() {
        WaContext context = this.waContext;
        return Integer.valueOf(WaContext.getResources(context).getDimensionPixelSize(R.dimen.dimen0578));
    }
}
