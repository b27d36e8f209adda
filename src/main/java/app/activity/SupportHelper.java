/*
 * Support helper of the app graph, made once per app by SingletonHolder.supportHelperProvider, and
 * held by SupportBkScreenFragment and SupportTicketHelper. The code that uses it is not written
 * yet, so it has no members.
 */
package app.activity;

public class SupportHelper {
    public SupportHelper() {
    }
}
