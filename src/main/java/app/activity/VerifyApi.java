/*
 * The verification API client a VerifyCore holds (verifyApi).
 */
package app.activity;

public class VerifyApi {
    public VerifyApi() {
    }
}
