/* Closes an HTTP answer after a failure, keeping a failure of the close as suppressed. */
package app.activity;

public final class ResponseCloser {
    public static void closeWithSuppressed(HttpResponse response, Throwable cause) {
        try {
            response.close();
        } catch (Throwable closing) {
            cause.addSuppressed(closing);
        }
    }
}
