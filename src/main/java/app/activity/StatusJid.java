/*
 * The chat address of the user's status updates: one shared instance, told apart from the
 * addresses of people and groups.
 */
package app.activity;

public class StatusJid extends ChatItem {
    public static final StatusJid INSTANCE = new StatusJid();

    public StatusJid() {
        super("status");
    }
}
