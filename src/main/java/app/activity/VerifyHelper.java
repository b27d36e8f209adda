/*
 * The verification helper a VerifyCore holds (verifyUiStore) and VerifyMessages is built with.
 */
package app.activity;

public class VerifyHelper {
    public VerifyHelper() {
    }
}
