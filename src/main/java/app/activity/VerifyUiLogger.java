/*
 * The verification UI logger a VerifyCore holds (verifyUiLogger).
 */
package app.activity;

public class VerifyUiLogger {
    public VerifyUiLogger() {
    }
}
