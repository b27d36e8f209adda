/*
 * Tells the address of the user's status updates (StatusJid) apart from the chats of people and
 * groups.
 */
package app.activity;

public final class BroadcastUtils {
    private BroadcastUtils() {
    }

    public static boolean isStatus(Object jid) {
        return jid instanceof StatusJid;
    }
}
