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
 * OkHttp callback; it runs off the UI thread, so failures are sent to the UI thread.
 */
final class TranslateCallback implements Callback {
    @Override
    public final void onFailure(Call call, IOException exception) {
        final Activity activity = (Activity) YTranslate.activityRef.get();
        activity.runOnUiThread(new ActionRunnable(0));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            final String responseBody = response.body().string();
            // An empty body is treated as an error
            if (responseBody == null || responseBody.isEmpty()) {
                throw new NullPointerException();
            }
            final JsonElement element = JsonParser.parseString(responseBody);
            // Non-object JSON and unsuccessful responses are ignored silently. An object without
            // "text" throws.
            if (element.isJsonObject() && !element.isJsonNull()) {
                final JsonObject jsonObject = element.getAsJsonObject();
                final String text = jsonObject.get("text").getAsString();
                YTranslate.showTranslation(text);
            }
        }
    }
}
