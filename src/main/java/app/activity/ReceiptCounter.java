/*
 * How many read receipts of a chat wait to be sent.
 */
package app.activity;

import android.content.Context;

import java.util.List;

public final class ReceiptCounter {
    private ReceiptCounter() {
    }

    public static int count(Context context, ReadReceipts store, ChatItem chat) {
        List<MessageInfo> receipts = store.pending.get(chat);
        return receipts == null ? 0 : receipts.size();
    }
}
