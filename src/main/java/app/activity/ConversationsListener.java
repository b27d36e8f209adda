/*
 * Listens to the chats list; the caller of ActivityComponentImpl.injectConversationsListeners
 * passes one, which is stored on the fragment.
 */
package app.activity;

public interface ConversationsListener {
}
