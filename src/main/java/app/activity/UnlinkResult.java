/*
 * The answer of the check before unlinking: code -1 (offline, nothing asked), 0 (the token
 * works), 1 (the connection failed) or 2 (the graph API's error: its message, its error code and
 * the HTTP status).
 */
package app.activity;

public class UnlinkResult {
    public final String message;
    public final int code, errorCode, status;

    public UnlinkResult(String message, int code, int errorCode, int status) {
        this.message = message;
        this.code = code;
        this.errorCode = errorCode;
        this.status = status;
    }
}
