/*
 * Puts an incoming string into the container's subtitle view. When the view is null, this callback
 * drops the value and keeps no copy of it.
 */
package app.activity;

import android.widget.TextView;

import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetTextSetter extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetTextSetter(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        TextView view = this.owner.subtitleView;
        if (view != null) {
            view.setText(s);
        }
        return Unit.INSTANCE;
    }
}
