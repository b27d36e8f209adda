/*
 * The verification UI preferences a VerifyCore holds (verifyUiPrefs).
 */
package app.activity;

public class VerifyUiPrefs {
    public VerifyUiPrefs() {
    }
}
