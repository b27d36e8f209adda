/*
 * The verification UI flags a VerifyCore holds (verifyUiFlags).
 */
package app.activity;

public class VerifyUiFlags {
    public VerifyUiFlags() {
    }
}
