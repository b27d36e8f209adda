/*
 * The verification UI cache a VerifyCore holds (verifyUiCache).
 */
package app.activity;

public class VerifyUiCache {
    public VerifyUiCache() {
    }
}
