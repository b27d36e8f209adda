/*
 * Handles the chats list menu; each chats list gets a new one when the screen component fills it.
 */
package app.activity;

public class ConversationsMenuHandler {
    public ConversationsMenuHandler() {
    }
}
