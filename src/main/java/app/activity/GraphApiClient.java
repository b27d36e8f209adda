/*
 * The client of the linked social network's graph API: the device's connectivity, the HTTP client,
 * and the reading of the API's error answers ({"error":{"message":..., "code":...}}).
 */
package app.activity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphApiClient {
    public final NetworkConnectivity connectivity;
    public final HttpRequester httpRequester;

    public GraphApiClient(NetworkConnectivity connectivity, HttpRequester httpRequester) {
        this.connectivity = connectivity;
        this.httpRequester = httpRequester;
    }

    /** An error answer as an UnlinkResult of code 2 with the API's message and error code. */
    public UnlinkResult parseError(HttpResponse response) throws IOException {
        int status = HttpResponseUtils.getStatusCode(response);
        try (InputStream in = response.body()) {
            JSONObject error = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("error");
            return new UnlinkResult(error.optString("message"), 2, error.optInt("code"), status);
        } catch (JSONException e) {
            return new UnlinkResult(null, 2, 0, status);
        }
    }
}
