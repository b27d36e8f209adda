/*
 * Support logger of the app graph, made once per app by SingletonHolder.supportLoggerProvider, and
 * held by ConversationsFragment, SupportBkScreenFragment and SupportTicketHelper. The code that
 * uses it is not written yet, so it has no members.
 */
package app.activity;

public class SupportLogger {
    public SupportLogger() {
    }
}
