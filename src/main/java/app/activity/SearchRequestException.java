/*
 * A fun-sticker search that failed; errorCode is the server's HTTP code when it answered (else null).
 * Its subclasses tell the kinds of failure apart.
 */
package app.activity;

public class SearchRequestException extends Exception {
    public final Integer errorCode;

    public SearchRequestException(Integer errorCode, Throwable cause) {
        super("sticker search failed: " + errorCode, cause);
        this.errorCode = errorCode;
    }
}
