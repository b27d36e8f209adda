/*
 * Reporting helper of the app graph, made once per app by SingletonHolder.reportingHelperProvider,
 * and held by ReportSpamDialogFragmentOld and WaBkExtensionsScreenFragment. The code that uses it
 * is not written yet, so it has no members.
 */
package app.activity;

public class ReportingHelper {
    public ReportingHelper() {
    }
}
