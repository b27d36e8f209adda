/*
 * A MessageHolder's pending refresh: reads the holder's message again when it runs; cancelled when
 * a newer one replaces it.
 */
package app.activity;

import java.util.concurrent.FutureTask;

public class MessageRefresh extends FutureTask<MessageData> {
    public MessageRefresh(MessageHolder holder) {
        super(() -> holder.message);
    }
}
