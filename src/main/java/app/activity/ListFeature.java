/*
 * An optional chats list feature of the app graph; one per app
 * (SingletonHolder.optionalListFeatureProvider). ConversationsFragment holds it wrapped in a
 * Optional (listFeatureOption). The code that uses it is not written yet, so it has no
 * members.
 */
package app.activity;

public class ListFeature {
    public ListFeature() {
    }
}
