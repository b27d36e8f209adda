/*
 * Spam feedback of the app graph, made anew by each SingletonHolder.spamFeedback call, and held by
 * ReportSpamDialogFragmentOld. The code that uses it is not written yet, so it has no members.
 */
package app.activity;

public class SpamFeedback {
    public SpamFeedback() {
    }
}
