/*
 * Presence store of the app graph, made once per app by SingletonCImpl.presenceStoreProvider, and
 * held by BusinessSearchState and SearchAdapter. The code that uses it is not written yet, so it
 * has no members.
 */
package app.activity;

public class PresenceStore {
    public PresenceStore() {
    }
}
