/* A fun-sticker search failure: an answer the app cannot read. */
package app.activity;

public class InvalidResponseException extends SearchRequestException {
    public InvalidResponseException(int errorCode) {
        super(errorCode, null);
    }
}
