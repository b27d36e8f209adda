/*
 * Observes the chats list; the caller of ActivityComponentImpl.injectConversationsObservers passes
 * one, which is stored on the fragment.
 */
package app.activity;

public interface ConversationsObserver {
}
