/* Logs passkey events by code. */
package app.activity;

public class PasskeyLogger {
    public int lastCode;

    public void log(Object extra, int code) {
        lastCode = code;
    }
}
