/*
 * Stores incoming message data on the container and enables its actions according to whether
 * ViewUtils.hasContent reports content in that data.
 */
package app.activity;

import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import kotlin.Unit;

public final class BottomsheetStateApplier extends Lambda implements Callback {
    public final ExtensionsBottomsheetBaseContainer owner;

    public BottomsheetStateApplier(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.owner = container;
    }

    @Override
    public Object invoke(Object o) {
        MessageData v = (MessageData) o;
        ExtensionsBottomsheetBaseContainer container = this.owner;
        // Stored first, so later reads of messageData see the value the actions were enabled for.
        container.messageData = v;
        container.setActionsEnabled(ViewUtils.hasContent(v));
        return Unit.INSTANCE;
    }
}
