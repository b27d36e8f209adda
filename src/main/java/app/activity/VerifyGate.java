/*
 * The verification gate a VerifyCore holds (verifyGate).
 */
package app.activity;

public class VerifyGate {
    public VerifyGate() {
    }
}
