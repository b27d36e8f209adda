/*
 * Handles a status string by fading in the loading view, then calling updateMessage with the
 * container's current message data and that string.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetStatusHandler extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetStatusHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        AnimationUtils.fadeIn(this.owner.loadingView);
        ExtensionsBottomsheetBaseContainer container = this.owner;
        container.updateMessage(container.getMessageData(), s);
        return Unit.INSTANCE;
    }
}
