/*
 * The core helper that VerifyMessages is built with; the app graph makes a new one for each call.
 */
package app.activity;

public class CoreHelperAlt {
    public CoreHelperAlt() {
    }
}
