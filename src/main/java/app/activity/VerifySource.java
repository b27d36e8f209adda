/*
 * The verification source a VerifyCore holds (verifySource).
 */
package app.activity;

public class VerifySource {
    public VerifySource() {
    }
}
