/*
 * The verification callbacks a VerifyCore holds (verifyCallbacks).
 */
package app.activity;

public class VerifyCallbacks {
    public VerifyCallbacks() {
    }
}
