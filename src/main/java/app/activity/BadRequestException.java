/* A fun-sticker search failure: HTTP 400 (the prompt was refused). */
package app.activity;

public class BadRequestException extends SearchRequestException {
    public BadRequestException(int errorCode) {
        super(errorCode, null);
    }
}
