/*
 * A row of the chat screen holding one message.
 */
package app.activity;

public class BaseMessageHolder {
    public MessageData message;
}
