/*
 * Helper of a business API search screen over the app's directory counter and help manager; each
 * browse or home fragment gets its own.
 */
package app.activity;

public class BusinessSearchHelper {
    public BusinessSearchHelper(
            DirectoryCounter directoryCounter,
            ContextualHelpManager contextualHelpManager) {
    }
}
