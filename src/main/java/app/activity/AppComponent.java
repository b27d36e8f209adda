/*
 * The app-level component a screen may hold (BaseActivity2.appComponent). Only passed around so far.
 */
package app.activity;

public class AppComponent {
    public AppComponent() {
    }

    // Bot discovery: what the bot list's sync and checks use.
    public Clock clock;
    public ProtocolClient protocolClient;
    public BotProfiles notifications;
    public BotFileStore fileStore;
    public BotFetcher botFetcher;
    public ContactManager contactManager;
}
