/* A fun-sticker search failure: another HTTP 4xx. */
package app.activity;

public class ClientErrorException extends SearchRequestException {
    public ClientErrorException(int errorCode) {
        super(errorCode, null);
    }
}
