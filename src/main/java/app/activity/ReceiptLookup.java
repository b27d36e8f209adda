/*
 * The waiting read receipt of a message, or null when there is none.
 */
package app.activity;

import java.util.List;

public final class ReceiptLookup {
    private ReceiptLookup() {
    }

    public static MessageInfo find(ReadReceipts store, MessageData message) {
        List<MessageInfo> receipts = store.pending.get(message.info.chatItem);
        return receipts != null && receipts.contains(message.info) ? message.info : null;
    }
}
