/* A fun-sticker search failure: HTTP 5xx. */
package app.activity;

public class ServerErrorException extends SearchRequestException {
    public ServerErrorException(int errorCode) {
        super(errorCode, null);
    }
}
