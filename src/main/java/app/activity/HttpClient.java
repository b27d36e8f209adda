/*
 * The app's HTTP client for outside APIs. An address without a scheme is taken relative to the
 * server setting (ProtocolClient.baseUrl), where the outside services' stand-ins answer.
 */
package app.activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClient implements HttpRequester {
    public final ProtocolClient client;

    public HttpClient(ProtocolClient client) {
        this.client = client;
    }

    /** Sends a GET (body null) or POST with these headers; the last three flags are the caller's request options. */
    public HttpResponse execute(long time, String url, String body, String userAgent, Map<String, String> headers, boolean cached, boolean retry, boolean followRedirects) throws IOException {
        String base = client.baseUrl();
        URL address = url.contains("://") || base == null ? new URL(url) : new URL(new URL(base + "/"), url);
        HttpURLConnection connection = (HttpURLConnection) address.openConnection();
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setUseCaches(cached);
        connection.setRequestProperty("User-Agent", userAgent);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        connection.getResponseCode();
        return new HttpResponse(connection);
    }
}
