/*
 * Sends the read receipts (ChatEventListener type 4): when a message of a chat changes while no
 * receipt of that chat is being sent and the chat has receipts waiting, flush sends all waiting
 * receipts again.
 */
package app.activity;

import android.content.Context;

import java.util.List;

public class ReceiptTracker {
    public final Context context;
    public final ReadReceipts store;
    public final ReceiptState receiptState = new ReceiptState();
    public MessageSender sender;

    public ReceiptTracker(Context context, ReadReceipts store) {
        this.context = context;
        this.store = store;
    }

    public void flush() {
        for (List<MessageInfo> receipts : store.pending.values()) {
            store.flushed.addAll(receipts);
            receipts.forEach(receipt -> sender.sendReceipt(receipt.chatItem, receipt.rawId, "read"));
        }
        store.pending.clear();
    }
}
