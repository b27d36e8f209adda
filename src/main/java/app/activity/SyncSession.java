/*
 * One sync with the server (the bot list's): the app component it works with.
 */
package app.activity;

public final class SyncSession {
    public final AppComponent component;

    public SyncSession(AppComponent component) {
        this.component = component;
    }
}
