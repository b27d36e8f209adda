/* A fun-sticker search failure: the generation service reported an error. */
package app.activity;

public class ServiceErrorException extends SearchRequestException {
    public ServiceErrorException(int errorCode) {
        super(errorCode, null);
    }
}
