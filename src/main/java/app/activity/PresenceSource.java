/*
 * Presence source of the app graph, made once per app by SingletonCImpl.presenceSourceProvider,
 * and held by BusinessSearchState and SearchAdapter. The code that uses it is not written yet, so
 * it has no members.
 */
package app.activity;

public class PresenceSource {
    public PresenceSource() {
    }
}
