/*
 * Group participants store of the app graph, made once per app by
 * SingletonHolder.groupParticipantsStoreProvider, and held by ConversationsFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class GroupParticipantsStore {
    public GroupParticipantsStore() {
    }
}
