/*
 * The verification UI timer a VerifyCore holds (verifyUiTimer).
 */
package app.activity;

public class VerifyUiTimer {
    public VerifyUiTimer() {
    }
}
