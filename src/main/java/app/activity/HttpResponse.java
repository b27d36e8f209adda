/* An HTTP answer: its status and body stream, open until closed. */
package app.activity;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HttpResponse implements Closeable {
    public final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** The body, the error body for a failing status. */
    public InputStream body() throws IOException {
        return connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
