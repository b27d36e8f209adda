/*
 * The read receipts being sent now, by chat (the null key: all chats at once).
 */
package app.activity;

import java.util.HashMap;
import java.util.Map;

public class ReceiptState {
    public final Map<ChatItem, Object> entries = new HashMap<>();
}
