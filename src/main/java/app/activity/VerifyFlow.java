/*
 * The verification flow a VerifyCore holds (verifyFlow).
 */
package app.activity;

public class VerifyFlow {
    public VerifyFlow() {
    }
}
