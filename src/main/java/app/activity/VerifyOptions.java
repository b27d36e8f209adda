/*
 * The verification options a VerifyCore holds (verifyOptions).
 */
package app.activity;

public class VerifyOptions {
    public VerifyOptions() {
    }
}
