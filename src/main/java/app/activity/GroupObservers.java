/*
 * Group observers of the app graph, made once per app by SingletonHolder.groupObserversProvider,
 * and held by ConversationsFragment. The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class GroupObservers {
    public GroupObservers() {
    }
}
