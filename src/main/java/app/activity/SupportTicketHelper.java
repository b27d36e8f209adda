/*
 * Helps file support tickets from the app's support helper, help manager and support logger; new
 * on every createSupportTicketHelper call.
 */
package app.activity;

public class SupportTicketHelper {
    public final SupportHelper supportHelper;
    public final ContextualHelpManager contextualHelpManager;
    public final SupportLogger supportLogger;

    public SupportTicketHelper(
            SupportHelper supportHelper,
            ContextualHelpManager contextualHelpManager,
            SupportLogger supportLogger) {
        this.supportHelper = supportHelper;
        this.contextualHelpManager = contextualHelpManager;
        this.supportLogger = supportLogger;
    }
}
