/*
 * Shows or hides the container's content view from a Boolean. The Boolean becomes 1 or 0 through
 * AnimatorFactory.isTrue and then a visibility value through ErrorFactory.toVisibility. A null
 * content view skips the update.
 */
package app.activity;

import android.view.View;

import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetVisibilityToggle extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetVisibilityToggle(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        Boolean b = (Boolean) o;
        View view = this.owner.contentView;
        if (view != null) {
            view.setVisibility(ErrorFactory.toVisibility(AnimatorFactory.isTrue(b) ? 1 : 0));
        }
        return Unit.INSTANCE;
    }
}
