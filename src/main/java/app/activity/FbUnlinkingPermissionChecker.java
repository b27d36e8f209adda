/*
 * Checks whether the linked account's access token still works by requesting me/permissions from
 * the graph API. The outcome becomes an UnlinkResult code: -1 when offline, 0 for HTTP 200, the
 * client's parsed error for any other status, and 1 when an IOException occurs. The token comes
 * from the entity's fields map and must be present.
 */
package app.activity;

import android.net.TrafficStats;

import java.io.IOException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FbUnlinkingPermissionChecker extends Lambda implements Function0 {
    public final LinkedFbUserEntity linkedFbUserEntity;
    public final FbUnlinkingManager manager;

    public FbUnlinkingPermissionChecker(FbUnlinkingManager manager, LinkedFbUserEntity linkedFbUserEntity) {
        super(0);
        this.manager = manager;
        this.linkedFbUserEntity = linkedFbUserEntity;
    }

    @Override
    public Object invoke() {
        UnlinkResult errorUnlinkResult;
        GraphApiClient graphApiClient = (GraphApiClient) this.manager.graphClientProvider.get();
        Object accessToken = this.linkedFbUserEntity.fields.get("XFAM_CROSSPOSTING_UNLINKING_GRAPH_API");
        AssertUtils.assertNotNull(accessToken);
        Intrinsics.checkNotNull(accessToken);
        String accessTokenValue = (String) accessToken;
        ArgChecks.checkParameter(accessTokenValue, 0);
        // With no connectivity it returns -1 straight away, before any URL is built or traffic tag
        // is set.
        if (!graphApiClient.connectivity.isConnected()) {
            int i = -1;
            return new UnlinkResult(null, i, 0, 0);
        }
        StringBuilder apiUrl = BoxingUtils.newStringBuilder();
        String graphApiBaseUrl = GraphConstants.BASE_URL;
        Intrinsics.checkNotNull(graphApiBaseUrl);
        ArrayUtil.append(apiUrl, graphApiBaseUrl);
        apiUrl.append("me/permissions" + "?" + "access_token=" + java.net.URLEncoder.encode(accessTokenValue, java.nio.charset.StandardCharsets.UTF_8) + "&format=json");
        // Tags this thread's socket traffic with 24 before the request, so TrafficStats attributes
        // the call to that tag.
        TrafficStats.setThreadStatsTag(24);
        try {
            HttpRequester requester = graphApiClient.httpRequester;
            String urlString = apiUrl.toString();
            Map<String, String> defaultHeaders = RequestConstants.DEFAULT_HEADERS;
            HttpResponse apiResponse = ((HttpClient) requester).execute(TimeUtils.currentTimestamp(), urlString, null, "SyriNex", defaultHeaders, false, false, true);
            try {
                int statusCode = HttpResponseUtils.getStatusCode(apiResponse);
                int SUCCESS_STATUS = 200;
                if (statusCode == SUCCESS_STATUS) {
                    errorUnlinkResult = new UnlinkResult(null, 0, 0, 0);
                } else {
                    errorUnlinkResult = graphApiClient.parseError(apiResponse);
                }
            } catch (Throwable th) {
                // Close the response, keeping any close failure as suppressed
                ResponseCloser.closeWithSuppressed(apiResponse, th);
                throw th;
            }
            // This close only runs on the normal path; if reading the status or parsing the error
            // throws, the catch above closes the response before rethrowing.
            apiResponse.close();
            return errorUnlinkResult;
        } catch (IOException exception) {
            return new UnlinkResult(null, 1, 0, 0);
        }
    }
}
