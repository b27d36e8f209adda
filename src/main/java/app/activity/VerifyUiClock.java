/*
 * The verification UI clock a VerifyCore holds (verifyUiClock).
 */
package app.activity;

public class VerifyUiClock {
    public VerifyUiClock() {
    }
}
