/*
 * Contextual help manager of the app graph, made once per app by
 * ModuleFactory.contextualHelpManagerProvider, and held by BusinessDirectoryConsumerHomeFragment,
 * BusinessDirectoryContextualSearchFragment, BusinessDirectorySearchFragment,
 * BusinessSearchHelper, ContactPickerFragment, ContextualHelpBkScreenFragment and
 * SupportTicketHelper. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class ContextualHelpManager {
    public ContextualHelpManager() {
    }
}
