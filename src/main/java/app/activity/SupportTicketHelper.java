/*
 * Helps file support tickets from the app's support helper, help manager and support logger; new
 * on every createSupportTicketHelper call.
 */
package app.activity;

public class SupportTicketHelper {
    public SupportTicketHelper(
            SupportHelper supportHelper,
            ContextualHelpManager contextualHelpManager,
            SupportLogger supportLogger) {
    }
}
