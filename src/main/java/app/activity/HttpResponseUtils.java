/* The status of an HTTP answer. */
package app.activity;

import java.io.IOException;

public final class HttpResponseUtils {
    public static int getStatusCode(HttpResponse response) throws IOException {
        return response.connection.getResponseCode();
    }
}
