/* A fun-sticker search failure: HTTP 429 (the user's generation quota is used up). */
package app.activity;

public class QuotaExceededException extends SearchRequestException {
    public QuotaExceededException(int errorCode) {
        super(errorCode, null);
    }
}
