/*
 * Read receipts of the app graph, made once per app by SingletonHolder.readReceiptsProvider, and
 * held by ConversationsFragment and the ReceiptTracker: the receipts waiting by chat, and those a
 * flush handed on.
 */
package app.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadReceipts {
    /** Read receipts not yet handed on, by chat. */
    public final Map<ChatItem, List<MessageInfo>> pending = new HashMap<>();
    /** Read receipts handed on by a flush, in order, for the client to send. */
    public final List<MessageInfo> flushed = new ArrayList<>();

    public ReadReceipts() {
    }
}
