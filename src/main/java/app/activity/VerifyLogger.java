/*
 * The verification logger a VerifyCore holds (verifyLogger).
 */
package app.activity;

public class VerifyLogger {
    public VerifyLogger() {
    }
}
