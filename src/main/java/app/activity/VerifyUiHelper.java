/*
 * The verification UI helper a VerifyCore holds (verifyUiHelper).
 */
package app.activity;

public class VerifyUiHelper {
    public VerifyUiHelper() {
    }
}
