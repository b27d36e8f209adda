/*
 * A chat-info screen part told of the system events of its chat (ChatEventListener type 5); the
 * screen that hosts it says what an event does.
 */
package app.activity;

public abstract class ChatInfoHost {
    public MessageInfo chatInfo;

    public abstract void onEvent(Object source, SystemEvent event);
}
