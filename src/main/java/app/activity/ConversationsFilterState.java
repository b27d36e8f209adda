/*
 * Conversations filter state of the app graph, made anew by each
 * SingletonHolder.conversationsFilterState call, and held by ConversationsFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class ConversationsFilterState {
    public ConversationsFilterState() {
    }
}
