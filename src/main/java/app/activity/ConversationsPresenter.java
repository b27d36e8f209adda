/*
 * Conversations presenter of the app graph, made once per app by
 * SingletonHolder.conversationsPresenterProvider, and held by ConversationsFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class ConversationsPresenter {
    public ConversationsPresenter() {
    }
}
