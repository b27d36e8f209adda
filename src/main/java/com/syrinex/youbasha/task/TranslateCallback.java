package com.syrinex.youbasha.task;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback; it runs off the UI thread, so failures are sent to the UI thread. A failed
 * request, a non-2xx answer, an empty body, and a body that is not an object with "text" all fail.
 */
final class TranslateCallback implements Callback {
    @Override
    public final void onFailure(Call call, IOException exception) {
        final Activity activity = (Activity) YTranslate.activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(new ActionRunnable(0));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        try (Response answer = response) {
            if (response.isSuccessful()) {
                final String responseBody = response.body().string();
                // An empty body is treated as an error
                if (responseBody == null || responseBody.isEmpty()) {
                    throw new NullPointerException();
                }
                final JsonElement element = JsonParser.parseString(responseBody);
                if (element.isJsonObject() && !element.isJsonNull()) {
                    final JsonObject jsonObject = element.getAsJsonObject();
                    final String text = jsonObject.get("text").getAsString();
                    YTranslate.showTranslation(text);
                    return;
                }
            }
        } catch (RuntimeException e) {
            // No text in the answer.
        }
        onFailure(call, new IOException("no translation"));
    }
}
