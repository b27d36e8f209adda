/*
 * The verification UI router a VerifyCore holds (verifyUiRouter).
 */
package app.activity;

public class VerifyUiRouter {
    public VerifyUiRouter() {
    }
}
