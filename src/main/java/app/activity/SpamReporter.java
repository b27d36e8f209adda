/*
 * Spam reporter of the app graph, made once per app by ModuleFactory.spamReporterProvider, and
 * held by GroupChatLauncher and ReportSpamDialogFragmentOld. The code that uses it is not written
 * yet, so it has no members.
 */
package app.activity;

public class SpamReporter {
    public SpamReporter() {
    }
}
