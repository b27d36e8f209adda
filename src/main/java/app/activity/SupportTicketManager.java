/*
 * Support ticket manager of the app graph, made once per app by
 * SingletonHolder.supportTicketManagerProvider, and held by SupportBkScreenFragment. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class SupportTicketManager {
    public SupportTicketManager() {
    }
}
