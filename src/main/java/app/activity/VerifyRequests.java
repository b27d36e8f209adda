/*
 * The verification requests a VerifyCore holds (verifyRequests).
 */
package app.activity;

public class VerifyRequests {
    public VerifyRequests() {
    }
}
