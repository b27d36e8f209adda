/*
 * The verification timer a VerifyCore holds (verifyTimer).
 */
package app.activity;

public class VerifyTimer {
    public VerifyTimer() {
    }
}
