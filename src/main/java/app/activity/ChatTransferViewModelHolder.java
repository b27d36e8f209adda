/*
 * Keeps one chat transfer view model reference, fixed at construction and exposed as a final
 * field.
 */
package app.activity;

import com.syrinex.migration.transfer.ui.ChatTransferViewModel;

public final class ChatTransferViewModelHolder {
    public final ChatTransferViewModel model;
    public ChatTransferViewModelHolder(ChatTransferViewModel model) {
        this.model = model;
    }
}
