/*
 * A message change a ChatEventListener posts to the UI with its change kind and code (19: an own
 * message of a MessageHolder was deleted); the chat screen's rows act on it when they come.
 */
package app.activity;

public class MessageTaskRunnable implements Runnable {
    public final ChatEventListener listener;
    public final int change;
    public final MessageData message;
    public final int code;

    public MessageTaskRunnable(ChatEventListener listener, int change, MessageData message, int code) {
        this.listener = listener;
        this.change = change;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
