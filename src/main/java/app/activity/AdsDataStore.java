/*
 * Ads data store of the app graph, made once per app by SingletonHolder.adsDataStoreProvider, and
 * held by ConversationsFragment. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class AdsDataStore {
    public AdsDataStore() {
    }
}
