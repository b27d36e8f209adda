/*
 * Sets the extensions bottom sheet header, pairing a title read from a string resource with the
 * incoming string. The argument is cast directly to String.
 */
package app.activity;

import com.syrinex.R;
import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetTitleHandler extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetTitleHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        ExtensionsBottomsheetBaseContainer container = this.owner;
        container.setHeader(ViewFinder.getString(container, R.string.str0ce0), s);
        return Unit.INSTANCE;
    }
}
